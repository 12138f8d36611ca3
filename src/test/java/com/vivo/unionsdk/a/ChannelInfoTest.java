/*
 * Robolectric tests that a fresh b, made through its private constructor and init, answers
 * getCpChannelInfo on the main looper. A channel already stored through m is delivered. A first
 * value given to onReadResult is stored, sent as a SendChannelInfoCommand and delivered once. Mode
 * 1 still delivers the stored channel, and an empty read delivers null. Answers are collected in
 * results and awaited with waitFor from the UC tests.
 */
package com.vivo.unionsdk.a;

import static com.ixtano.tsdk.ucsdk.GameCallback.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vivo.unionsdk.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<String> results = new ArrayList<>();

    /** A manager as getInstance makes it, new for each test. */
    private b manager() throws Exception {
        Constructor<b> constructor = b.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        b manager = constructor.newInstance();
        manager.init(context);
        return manager;
    }

    private void ask(b manager) {
        manager.getCpChannelInfo(channel -> {
            // Every answer must arrive on the main looper; a wrong thread fails this assertion on
            // the thread that delivered it.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            results.add(channel);
        });
    }

    @Test
    public void storedChannelIsVerifiedAndDelivered() throws Exception {
        m.驶(context).始("ch9");
        ask(manager());
        assertTrue(waitFor(() -> results.size() == 1));
        assertEquals("ch9", results.get(0));
    }

    @Test
    public void firstReadResultIsStoredSentAndDelivered() throws Exception {
        b manager = manager();
        ask(manager);
        manager.onReadResult("ch1");
        assertTrue(waitFor(() -> results.size() == 1));
        assertEquals("ch1", results.get(0));
        assertEquals("ch1", m.驶(context).始());
        assertTrue(ShadowLog.getLogsForTag("CommandClient").get(0).msg.endsWith("SendChannelInfoCommand{ch1}"));
        // Gives the package reader's worker thread time to post, so that idling the main looper
        // runs that post before the checks below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle(); // the package reader's own answer, ignored
        assertEquals("ch1", manager.getChannelInfo());
        // The later answer must neither replace the channel nor trigger a second callback.
        assertEquals(1, results.size());
    }

    @Test
    public void modeOneAndEmptyChannel() throws Exception {
        m.驶(context).始("ch5");
        // Writes mode 1 under the key "mode" in the same preferences file that m reads its mode
        // from.
        context.getSharedPreferences("vivo_union_channel", Context.MODE_PRIVATE).edit().putInt("mode", 1).commit();
        ask(manager());
        assertTrue(waitFor(() -> results.size() == 1));
        assertEquals("ch5", results.get(0));

        m.驶(context).始(null);
        b empty = manager();
        ask(empty);
        empty.onReadResult("");
        assertTrue(waitFor(() -> results.size() == 2));
        // An empty read result must be delivered as null, not as an empty string.
        assertEquals(null, results.get(1));
    }
}

/*
 * Robolectric tests of start-up: one checks that the running Application is QUICKSDKApplication
 * and that UCUtil holds game id 123456 and key "uckey0123". The other removes hc_uc_key from the
 * meta-data, reloads the config and expects the self-check toast.
 */
package com.ixtano.tsdk.ucsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ixtano.tsdk.quick.QUICKSDKApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReadsTheManifestConfig() {
        assertEquals(QUICKSDKApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(123456, UCUtil.getUcGameid());
        assertEquals("uckey0123", UCUtil.getUcKey());
    }

    @Test
    public void missingKeyShowsTheSelfCheckToast() {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package's live meta-data, so the next loadConfig sees the key as absent.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("hc_uc_key");
        UCUtil.loadConfig(app);
        assertEquals("自检:此信息在未配置AndroidManifest[uc_key]时提示", ShadowToast.getTextOfLatestToast());
    }
}

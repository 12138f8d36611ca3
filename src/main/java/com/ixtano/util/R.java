package com.ixtano.util;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static final int aliceblue = 0x7f04001a;
        public static final int antiquewhite = 0x7f04001b;
        public static final int aqua = 0x7f04001c;
        public static final int aquamarine = 0x7f04001d;
        public static final int azure = 0x7f04001e;
        public static final int beige = 0x7f040023;
        public static final int bisque = 0x7f040024;
        public static final int black = 0x7f040025;
        public static final int blanchedalmond = 0x7f040026;
        public static final int blue = 0x7f040027;
        public static final int blueviolet = 0x7f040028;
        public static final int brown = 0x7f04002f;
        public static final int burlywood = 0x7f040031;
        public static final int cadetblue = 0x7f040034;
        public static final int chartreuse = 0x7f040035;
        public static final int chocolate = 0x7f040036;
        public static final int coral = 0x7f040037;
        public static final int cornflowerblue = 0x7f040038;
        public static final int cornsilk = 0x7f040039;
        public static final int crimson = 0x7f04003a;
        public static final int cyan = 0x7f04003b;
        public static final int darkblue = 0x7f04003c;
        public static final int darkcyan = 0x7f04003d;
        public static final int darkgoldenrod = 0x7f04003e;
        public static final int darkgray = 0x7f04003f;
        public static final int darkgreen = 0x7f040040;
        public static final int darkgrey = 0x7f040041;
        public static final int darkkhaki = 0x7f040042;
        public static final int darkmagenta = 0x7f040043;
        public static final int darkolivegreen = 0x7f040044;
        public static final int darkorange = 0x7f040045;
        public static final int darkorchid = 0x7f040046;
        public static final int darkred = 0x7f040047;
        public static final int darksalmon = 0x7f040048;
        public static final int darkseagreen = 0x7f040049;
        public static final int darkslateblue = 0x7f04004a;
        public static final int darkslategray = 0x7f04004b;
        public static final int darkslategrey = 0x7f04004c;
        public static final int darkturquoise = 0x7f04004d;
        public static final int darkviolet = 0x7f04004e;
        public static final int deeppink = 0x7f04004f;
        public static final int deepskyblue = 0x7f040050;
        public static final int dimgray = 0x7f040055;
        public static final int dodgerblue = 0x7f040056;
        public static final int firebrick = 0x7f04005a;
        public static final int floralwhite = 0x7f04005b;
        public static final int forestgreen = 0x7f04005e;
        public static final int fuchsia = 0x7f04005f;
        public static final int gainsboro = 0x7f040060;
        public static final int ghostwhite = 0x7f040061;
        public static final int gold = 0x7f040062;
        public static final int goldenrod = 0x7f040063;
        public static final int gray = 0x7f040064;
        public static final int green = 0x7f040065;
        public static final int greenyellow = 0x7f040066;
        public static final int grey = 0x7f040067;
        public static final int hc_black_333333 = 0x7f04006a;
        public static final int honeydew = 0x7f04007c;
        public static final int hotpink = 0x7f04007d;
        public static final int indianred = 0x7f04007e;
        public static final int indigo = 0x7f04007f;
        public static final int ivory = 0x7f040080;
        public static final int khaki = 0x7f040081;
        public static final int lavender = 0x7f040082;
        public static final int lavenderblush = 0x7f040083;
        public static final int lawngreen = 0x7f040084;
        public static final int lemonchiffon = 0x7f040085;
        public static final int lightblue = 0x7f040086;
        public static final int lightcoral = 0x7f040087;
        public static final int lightcyan = 0x7f040088;
        public static final int lightgoldenrodyellow = 0x7f040089;
        public static final int lightgray = 0x7f04008a;
        public static final int lightgreen = 0x7f04008b;
        public static final int lightpink = 0x7f04008c;
        public static final int lightsalmon = 0x7f04008d;
        public static final int lightseagreen = 0x7f04008e;
        public static final int lightskyblue = 0x7f04008f;
        public static final int lightslategray = 0x7f040090;
        public static final int lightslategrey = 0x7f040091;
        public static final int lightsteelblue = 0x7f040092;
        public static final int lightyellow = 0x7f040093;
        public static final int lime = 0x7f040094;
        public static final int limegreen = 0x7f040095;
        public static final int linen = 0x7f040096;
        public static final int magenta = 0x7f040097;
        public static final int maroon = 0x7f040098;
        public static final int mediumaquamarine = 0x7f0400a5;
        public static final int mediumblue = 0x7f0400a6;
        public static final int mediumorchid = 0x7f0400a7;
        public static final int mediumpurple = 0x7f0400a8;
        public static final int mediumseagreen = 0x7f0400a9;
        public static final int mediumslateblue = 0x7f0400aa;
        public static final int mediumspringgreen = 0x7f0400ab;
        public static final int mediumturquoise = 0x7f0400ac;
        public static final int mediumvioletred = 0x7f0400ad;
        public static final int midnightblue = 0x7f0400ae;
        public static final int mintcream = 0x7f0400af;
        public static final int mistyrose = 0x7f0400b0;
        public static final int moccasin = 0x7f0400b1;
        public static final int navajowhite = 0x7f0400b2;
        public static final int navy = 0x7f0400b3;
        public static final int oldlace = 0x7f0400b7;
        public static final int olive = 0x7f0400b8;
        public static final int olivedrab = 0x7f0400b9;
        public static final int orange = 0x7f0400ba;
        public static final int orangered = 0x7f0400bb;
        public static final int orchid = 0x7f0400bc;
        public static final int palegoldenrod = 0x7f0400bd;
        public static final int palegreen = 0x7f0400be;
        public static final int paleturquoise = 0x7f0400bf;
        public static final int palevioletred = 0x7f0400c0;
        public static final int papayawhip = 0x7f0400c1;
        public static final int peachpuff = 0x7f0400c2;
        public static final int peru = 0x7f0400c3;
        public static final int pink = 0x7f0400c4;
        public static final int plum = 0x7f0400c5;
        public static final int powderblue = 0x7f0400c6;
        public static final int purple = 0x7f0400cf;
        public static final int red = 0x7f0400d0;
        public static final int rosybrown = 0x7f0400d3;
        public static final int royalblue = 0x7f0400d4;
        public static final int saddlebrown = 0x7f0400d5;
        public static final int salmon = 0x7f0400d6;
        public static final int sandybrown = 0x7f0400d7;
        public static final int seagreen = 0x7f0400d8;
        public static final int seashell = 0x7f0400d9;
        public static final int sienna = 0x7f0400de;
        public static final int silver = 0x7f0400df;
        public static final int skyblue = 0x7f0400e0;
        public static final int slateblue = 0x7f0400e1;
        public static final int slategray = 0x7f0400e2;
        public static final int slategrey = 0x7f0400e3;
        public static final int snow = 0x7f0400e4;
        public static final int springgreen = 0x7f0400e5;
        public static final int steelblue = 0x7f0400e6;
        public static final int tan = 0x7f0400ed;
        public static final int teal = 0x7f0400ee;
        public static final int thistle = 0x7f0400ef;
        public static final int tomato = 0x7f0400f2;
        public static final int turquoise = 0x7f0400fd;
        public static final int violet = 0x7f0400fe;
        public static final int wheat = 0x7f0400ff;
        public static final int white = 0x7f040100;
        public static final int whitesmoke = 0x7f040101;
        public static final int yellow = 0x7f040102;
    }



    public static final class drawable {

        private drawable() {}
        public static final int hc_toast_show = 0x7f060086;
    }

}

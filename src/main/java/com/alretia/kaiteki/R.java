package com.alretia.kaiteki;

public final class R {

    private R() {

    }

    public static final class id {

        private id() {

        }

        public static int view_attached_scope = 0x7f0a0407;
    }

    public static final class style {

        private style() {

        }

        public static int ThemeOverlay_Kaiteki_Material3_FullscreenDialog = 0x7f1502f5;
        public static int ThemeOverlay_Kaiteki_MaterialComponents_FullscreenDialog = 0x7f1502f6;
    }
}

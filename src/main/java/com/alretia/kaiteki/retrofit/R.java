package com.alretia.kaiteki.retrofit;

public final class R {

    private R() {

    }
}

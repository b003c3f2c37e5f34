package com.app.tlbx.network;

public final class R {

    private R() {}
}

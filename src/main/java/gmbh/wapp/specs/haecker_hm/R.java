package gmbh.wapp.specs.haecker_hm;

public final class R {

    private R() {

    }
}

// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.d.a, vendor jar not
// served): one event io.openinstall.d.b hands to its handler: an event id (null for a session
// duration), a duration, and whether it is to be reported at once (the register event).
package io.openinstall.d;

public class a {

    private final String name;
    private final long duration;
    private boolean immediate;

    public a(String name, long duration) {
        this.name = name;
        this.duration = duration;
    }

    public void a(boolean immediate) {
        this.immediate = immediate;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isImmediate() {
        return immediate;
    }
}

// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.j.d, vendor jar not
// served): the per-class logger io.openinstall.d.b asks for (it logs nothing through it).
package io.openinstall.j;

public class d {

    private final String tag;

    private d(String tag) {
        this.tag = tag;
    }

    public static d a(Class<?> type) {
        return new d("OpenInstall." + type.getSimpleName());
    }
}

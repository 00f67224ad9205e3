// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.f_2, vendor jar not
// served): the store handed from io.openinstall.d.b to the event handler q_2. The app never reads
// it, so it carries nothing.
package io.openinstall;

public class f_2 {

    public f_2() {
    }
}

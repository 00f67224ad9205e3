// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.b_2, vendor jar not
// served): the configuration handed from io.openinstall.d.b to the event handler q_2. The app
// never reads it, so it carries nothing.
package io.openinstall;

public class b_2 {

    public b_2() {
    }
}

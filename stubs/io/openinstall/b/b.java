// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.b.b, vendor jar not
// served): the listener io.openinstall.d.b passes to its handler q_2, which hands it each event
// in the order the events were given.
package io.openinstall.b;

import io.openinstall.d.a;

public interface b {

    /** An event (a named event with its duration, a session duration, or the register event). */
    void a(a event);

    /** An event given as JSON text. */
    void a(String eventJson);
}

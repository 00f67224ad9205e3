// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt): an Activity implementing
// it names the design width/height its layouts were drawn for. The library's density rewrite is not
// reproduced (nothing reads these values), so layouts use the platform's own density.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: adapt to the screen width; false: to the height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the chosen side (0 = the global default). */
    float getSizeInDp();
}

// Stand-in for an internal of the OpenInstall SDK (obfuscated io.openinstall.d.c, vendor jar not
// served): the event thread of io.openinstall.d.b. While b.c is set it takes the foreground and
// background marks the lifecycle callbacks (d) put into b's queue, and gives b the length of each
// foreground session in seconds (b.a(long), which drops those of 1 second or less).
package io.openinstall.d;

class c implements Runnable {

    private final b owner;

    c(b owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long start = -1;
        while (owner.c) {
            Object item;
            try {
                item = owner.a.take();
            } catch (InterruptedException e) {
                return;
            }
            if (!(item instanceof d.Mark)) {
                continue;
            }
            d.Mark mark = (d.Mark) item;
            if (mark.foreground) {
                start = mark.at;
            } else if (start >= 0) {
                owner.a((mark.at - start) / 1000);
                start = -1;
            }
        }
    }
}

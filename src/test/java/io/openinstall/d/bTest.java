/*
 * Feeds nine calls into b under Robolectric and records, under a lock, what its handler receives:
 * events as name:duration with "!" when immediate, and JSON text as given. The JSON {"end":1}
 * releases a latch, so the test waits up to 5 seconds for it before comparing the record with the
 * expected order.
 */
package io.openinstall.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.openinstall.b_2;
import io.openinstall.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    @Test
    public void j127_eventsReachHandlerInOrderDroppingShortAndUnnamed() throws Exception {
        final List<String> seen = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        b events = new b(RuntimeEnvironment.getApplication(), new b_2(), new f_2(), new io.openinstall.b.b() {
            @Override
            public void a(a event) {
                synchronized (seen) {
                    seen.add(event.getName() + ":" + event.getDuration() + (event.isImmediate() ? "!" : ""));
                }
            }

            @Override
            public void a(String eventJson) {
                synchronized (seen) {
                    seen.add(eventJson);
                }
                if (eventJson.equals("{\"end\":1}")) {
                    done.countDown();
                }
            }
        });

        events.a();
        events.a("share", 3);
        events.a("", 5);
        events.a((String) null, 5);
        events.a(1);
        events.a(0);
        events.a(12);
        events.a("open", 0);
        events.a("{\"end\":1}");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        synchronized (seen) {
            // Only five of the nine calls are expected to arrive: the empty and null names and
            // a(1) and a(0) leave nothing, a(12) shows as null:12, and a() comes first as an
            // immediate $register with duration 1.
            assertEquals("[$register:1!, share:3, null:12, open:0, {\"end\":1}]", seen.toString());
        }
    }
}

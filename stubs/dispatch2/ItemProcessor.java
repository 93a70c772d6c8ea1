// Stand-in for an ad SDK's internal queue processor, as dispatch2 runs it: each run works off the items queued so far.
package dispatch2;

import java.util.ArrayDeque;

public class ItemProcessor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static void process(ItemProcessor processor) {
        Runnable item;
        while ((item = processor.queue.poll()) != null) {
            item.run();
        }
    }
}

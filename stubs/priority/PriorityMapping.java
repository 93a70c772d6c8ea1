// Stand-in for Firebase datatransport's priority mapping: a priority from the number stored for it.
package priority;

import transport.SendPriority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static SendPriority fromInt(int value) {
        SendPriority[] priorities = SendPriority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}

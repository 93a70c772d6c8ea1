// Stand-in for explorestack's repackaged protobuf descriptors (BidMachine): a proto file and the message types it declares.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    public static final class Descriptor {
        private final String name;

        Descriptor(String name) {
            this.name = name;
        }
    }

    public static final class FileDescriptor {
        private final List<Descriptor> messageTypes = new ArrayList<>();

        FileDescriptor(String... messageTypeNames) {
            for (String name : messageTypeNames) {
                messageTypes.add(new Descriptor(name));
            }
        }

        public List<Descriptor> getMessageTypes() {
            return Collections.unmodifiableList(messageTypes);
        }
    }
}

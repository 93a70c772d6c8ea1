// Stand-in for explorestack's repackaged protobuf DescriptorProtos (BidMachine): the descriptor of descriptor.proto, its message types in declaration order.
package com.explorestack.protobuf;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor descriptor = new Descriptors.FileDescriptor(
            "FileDescriptorSet", "FileDescriptorProto", "DescriptorProto", "ExtensionRangeOptions",
            "FieldDescriptorProto", "OneofDescriptorProto", "EnumDescriptorProto", "EnumValueDescriptorProto",
            "ServiceDescriptorProto", "MethodDescriptorProto", "FileOptions", "MessageOptions", "FieldOptions",
            "OneofOptions", "EnumOptions", "EnumValueOptions", "ServiceOptions", "MethodOptions",
            "UninterpretedOption", "SourceCodeInfo", "GeneratedCodeInfo");

    private DescriptorProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}

// Stand-in for Firebase datatransport's Encoding, under its scrambled name: the name of a payload's encoding, equal by name.
package jm;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof b_2 && name.equals(((b_2) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for Smaato's VAST parse error: the element name and what went wrong.
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String name;
    public final String description;

    public ParseError(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public static ParseError buildFrom(String name, Exception e) {
        return new ParseError(name, String.valueOf(e.getMessage()));
    }

    @Override
    public String toString() {
        return "ParseError{" + name + ": " + description + "}";
    }
}

// Stand-in for Smaato's VAST reader of repeated elements: the text of each element of one name.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ArrayXmlClassParser {
    final String elementName;

    public ArrayXmlClassParser(String elementName) {
        this.elementName = elementName;
    }

    public static void b(ArrayXmlClassParser arrayParser, List errors, Exception e) {
        errors.add(ParseError.buildFrom(arrayParser.elementName, e));
    }

    /** Reads an element of the parser's name into values; other elements are skipped. */
    public static void c(ArrayXmlClassParser arrayParser, RegistryXmlParser parser, List values, List errors, String name) {
        if (arrayParser.elementName.equals(name)) {
            parser.text(name, values::add, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }

    /** Adds the read element to the values and its errors to errors. */
    public static void a(List values, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            values.add(result.value);
        }
    }
}

// Stand-in for Smaato's VAST Wrapper element reader.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperParser {
    static final String NAME = "Wrapper";

    private WrapperParser() {
    }

    /** Adds the failure to read a child of Wrapper to the errors. */
    public static void f(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Adds the failure to read a child of Wrapper to the errors. */
    public static void h(List errors, Exception e) {
        errors.add(ParseError.buildFrom(NAME, e));
    }

    /** Reads the ad tag uri into the builder, impression and error urls into their lists. */
    public static void j(RegistryXmlParser parser, List impressions, List errorUrls, Wrapper.Builder builder, List errors, String name) {
        if ("VASTAdTagURI".equals(name)) {
            parser.text(name, builder::setVastAdTagUri, errors);
        } else if ("Impression".equals(name)) {
            parser.text(name, impressions::add, errors);
        } else if ("Error".equals(name)) {
            parser.text(name, errorUrls::add, errors);
        } else {
            parser.skipToEndOfCurrentTag();
        }
    }

    /** Takes the read Creatives into the builder and its errors into errors. */
    public static void i(Wrapper.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setCreatives((List) result.value);
        }
    }

    /** Takes the read AdVerifications into the builder and its errors into errors. */
    public static void a(Wrapper.Builder builder, List errors, ParseResult result) {
        errors.addAll(result.errors);
        if (result.value != null) {
            builder.setAdVerifications((List) result.value);
        }
    }
}

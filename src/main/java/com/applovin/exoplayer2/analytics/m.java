/*
 * Wraps a kind tag and two objects so they can serve as a listener callback or a VAST parse-result
 * consumer; kind picks which static method receives the stored objects along with the callback
 * argument.
 */
package com.applovin.exoplayer2.analytics;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import com.applovin.exoplayer2.c.e_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class m implements com.applovin.exoplayer2.l.p_2.a_2, NonNullConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public m(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        // Kind 0 selects a_2.E, which needs a String in second; every other kind selects a_2.j0,
        // which needs an e_2, so kind must match the type of the stored object.
        int i = this.kind;
        if (i == 0) {
            a_2.E((b_2.a_2) this.first, (String) this.second, (b_2) obj);
        } else {
            a_2.j0((b_2.a_2) this.first, (e_2) this.second, (b_2) obj);
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        int i = this.kind;
        // Here only kind 2 goes to InLineParser.f; any other kind, including 0 and 1, goes to
        // LinearParser.b.
        if (i != 2) {
            LinearParser.b((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
        } else {
            InLineParser.f((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
        }
    }
}

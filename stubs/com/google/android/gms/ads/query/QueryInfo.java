// Stand-in for Google Mobile Ads' query info (the signals that a query-based ad request carries).
package com.google.android.gms.ads.query;

public class QueryInfo {
}

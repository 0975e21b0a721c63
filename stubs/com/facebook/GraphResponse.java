// Stand-in for the Facebook Login SDK's GraphResponse (com.facebook): the answer to a Graph request.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}

// Stand-in for the JPush Android SDK's JPushMessage (cn.jpush.android.api): the result of a tag operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final Set<String> tags;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(Set<String> tags, int sequence, int errorCode) {
        this.tags = tags;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

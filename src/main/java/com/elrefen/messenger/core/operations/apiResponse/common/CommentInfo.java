/*
 * Holds one comment read from JSON through Gson field names, with value equality over all five
 * fields so instances compare and hash consistently in sets or maps.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.RichMediaChunk;

public class CommentInfo implements Serializable {
    @SerializedName("authorId")
    private String authorId;
    @SerializedName("body")
    private List<RichMediaChunk> body;
    @SerializedName("canDelete")
    private boolean canDelete;
    @SerializedName("postId")
    private int postId;
    @SerializedName("timestamp")
    private long timestamp;

    @Override
    public String toString() {
        return "CommentInfo{postId=" + this.postId + ", authorId='" + this.authorId + '\'' + ", body=" + this.body + ", timestamp=" + this.timestamp + ", canDelete=" + this.canDelete + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentInfo)) {
            return false;
        }
        CommentInfo commentInfo = (CommentInfo) obj;
        // The primitive fields are compared first; authorId and body then count two nulls as equal
        // and one null as unequal.
        if (this.canDelete != commentInfo.canDelete || this.postId != commentInfo.postId || this.timestamp != commentInfo.timestamp) {
            return false;
        }
        if (this.authorId != null) {
            if (!this.authorId.equals(commentInfo.authorId)) {
                return false;
            }
        } else if (commentInfo.authorId != null) {
            return false;
        }
        if (this.body != null) {
            return this.body.equals(commentInfo.body);
        }
        return commentInfo.body == null;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the same fields that equals compares, so equal comments
        // hash alike. The long timestamp is folded to an int by XOR of its high and low halves, so
        // a timestamp of 1 gives 1.
        return (((((((this.postId * 31) + (this.authorId != null ? this.authorId.hashCode() : 0)) * 31) + (this.body != null ? this.body.hashCode() : 0)) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.canDelete ? 1 : 0);
    }
}

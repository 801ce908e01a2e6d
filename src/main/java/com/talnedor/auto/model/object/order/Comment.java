/*
 * Holds an order comment's text and a flag for whether to save it, both mapped by Gson under
 * snake_case keys. The no-argument constructor starts with empty text and the flag off.
 */
package com.talnedor.auto.model.object.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {
    @Expose
    @SerializedName ("comment_text")
    private String commentText;
    @Expose
    @SerializedName ("should_save_comment")
    private boolean shouldSaveComment;

    public Comment(String commentText, boolean shouldSaveComment) {
        this.commentText = commentText;
        this.shouldSaveComment = shouldSaveComment;
    }

    /**
     * Copies both fields directly from the source, so a null argument throws NullPointerException;
     * the text String is shared, not duplicated.
     */
    public Comment(Comment comment) {
        this.commentText = comment.commentText;
        this.shouldSaveComment = comment.shouldSaveComment;
    }

    public Comment() {
        this.commentText = "";
        this.shouldSaveComment = false;
    }

    public String getCommentText() {
        return commentText;
    }

    public boolean isShouldSaveComment() {
        return shouldSaveComment;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setShouldSaveComment(boolean shouldSaveComment) {
        this.shouldSaveComment = shouldSaveComment;
    }
}

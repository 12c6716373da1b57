/*
 * Connects the nine view fields of CommentAdapter.ViewHolder, two images and seven text views, to
 * views found by id in a source view, and supplies an Unbinder that clears the same nine fields.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.me.adapter.CommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup and holds the target that the lookups below fill in.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails binding with an exception naming the field; fields assigned before the failure
    // stay set.
    view = finder.findRequiredView(source, R.id.iv_reply_head, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.iv_reply_head, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.tv_reply_top, "field 'replyTopTv'");
    target.replyTopTv = finder.castView(view, R.id.tv_reply_top, "field 'replyTopTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'replyTimeTv'");
    target.replyTimeTv = finder.castView(view, R.id.tv_reply_time, "field 'replyTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_text, "field 'replyTextTv'");
    target.replyTextTv = finder.castView(view, R.id.tv_reply_text, "field 'replyTextTv'");
    view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'commentTextTv'");
    target.commentTextTv = finder.castView(view, R.id.tv_comment_text, "field 'commentTextTv'");
    view = finder.findRequiredView(source, R.id.iv_comment_head, "field 'commentHeadIv'");
    target.commentHeadIv = finder.castView(view, R.id.iv_comment_head, "field 'commentHeadIv'");
    view = finder.findRequiredView(source, R.id.tv_comment_top, "field 'commentTopTv'");
    target.commentTopTv = finder.castView(view, R.id.tv_comment_top, "field 'commentTopTv'");
    view = finder.findRequiredView(source, R.id.tv_comment_context, "field 'commentContextTv'");
    target.commentContextTv = finder.castView(view, R.id.tv_comment_context, "field 'commentContextTv'");
    view = finder.findRequiredView(source, R.id.tv_reply_button, "field 'replyButtonTv'");
    target.replyButtonTv = finder.castView(view, R.id.tv_reply_button, "field 'replyButtonTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the holder only until unbind; after that it holds null.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.adapter.CommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws IllegalStateException, since target is cleared after the first
      // pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; any field left out keeps its view reference
     * after unbinding.
     */
    protected void unbind(T target) {
      target.headIv = null;
      target.replyTopTv = null;
      target.replyTimeTv = null;
      target.replyTextTv = null;
      target.commentTextTv = null;
      target.commentHeadIv = null;
      target.commentTopTv = null;
      target.commentContextTv = null;
      target.replyButtonTv = null;
    }
  }
}

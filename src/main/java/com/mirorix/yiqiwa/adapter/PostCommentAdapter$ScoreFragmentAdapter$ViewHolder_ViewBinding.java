/*
 * Binds the four text views of a score row to the fields of
 * PostCommentAdapter.ScoreFragmentAdapter.ViewHolder, and clears them again on unbind. Each lookup
 * throws an exception that names the field when the row lacks the id or the view is not a
 * TextView.
 */
package com.mirorix.yiqiwa.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class PostCommentAdapter$ScoreFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostCommentAdapter.ScoreFragmentAdapter.ViewHolder target;

  public PostCommentAdapter$ScoreFragmentAdapter$ViewHolder_ViewBinding(PostCommentAdapter.ScoreFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titledateTv = Utils.findRequiredViewAsType(source, R.id.titledate_tv, "field 'titledateTv'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentAdapter.ScoreFragmentAdapter.ViewHolder target = this.target;
    // Nulling the reference before clearing the fields makes any later unbind call throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titledateTv = null;
    target.tvContent = null;
    target.tvScore = null;
    target.timeTv = null;
  }
}

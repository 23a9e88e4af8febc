/*
 * Sets up the followed card of the catalog details screen for the deal status emitted by the view
 * model. Each status sets the attention icon, the emoji view and its text, the change-comment
 * button and the description text. The branches switch on the ordinal of DealStatus, so they
 * depend on its declaration order.
 */
package app.catalog.details;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.catalog.viewmodel.CatalogDetailsViewModel;

import androidx.lifecycle.Observer;

import v0.l.b.k;

public final class FollowStateObserver<T> implements Observer {
    public final CatalogDetailsFragment fragment;

    public FollowStateObserver(CatalogDetailsFragment catalogDetailsFragment) {
        this.fragment = catalogDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        CatalogDetailsViewModel.DealStatus dealStatus2 = (CatalogDetailsViewModel.DealStatus) obj;
        // A null status, or an ordinal above 3, leaves the card unchanged.
        if (dealStatus2 != null) {
            int ordinal = dealStatus2.ordinal();
            // Status 0: emoji shown with the success emoji, change-comment button hidden, success
            // description. The attention icon is hidden.
            if (ordinal == 0) {
                ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(R.id.followedAttentionIv);
                k.d(imageView, "followedAttentionIv");
                imageView.setVisibility(8);
                EmojiTextView emojiTextView = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView, "followedEmojiTv");
                emojiTextView.setVisibility(0);
                EmojiTextView emojiTextView2 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView2, "followedEmojiTv");
                emojiTextView2.setText(this.fragment.getString(R.string.emoji_success));
                HichButton hichButton = (HichButton) this.fragment._$_findCachedViewById(R.id.followedChangeCommentBtn);
                k.d(hichButton, "followedChangeCommentBtn");
                hichButton.setVisibility(8);
                TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.followedDescTv);
                k.d(textView, "followedDescTv");
                textView.setText(this.fragment.getString(R.string.follow_desc_success));
            } else if (ordinal == 1) {
                ImageView imageView2 = (ImageView) this.fragment._$_findCachedViewById(R.id.followedAttentionIv);
                k.d(imageView2, "followedAttentionIv");
                imageView2.setVisibility(8);
                EmojiTextView emojiTextView3 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView3, "followedEmojiTv");
                emojiTextView3.setVisibility(0);
                EmojiTextView emojiTextView4 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView4, "followedEmojiTv");
                emojiTextView4.setText(this.fragment.getString(R.string.emoji_unsuccess));
                HichButton hichButton2 = (HichButton) this.fragment._$_findCachedViewById(R.id.followedChangeCommentBtn);
                k.d(hichButton2, "followedChangeCommentBtn");
                hichButton2.setVisibility(0);
                TextView textView2 = (TextView) this.fragment._$_findCachedViewById(R.id.followedDescTv);
                k.d(textView2, "followedDescTv");
                textView2.setText(this.fragment.getString(R.string.follow_desc_unsuccess));
            } else if (ordinal == 2) {
                ImageView imageView3 = (ImageView) this.fragment._$_findCachedViewById(R.id.followedAttentionIv);
                k.d(imageView3, "followedAttentionIv");
                imageView3.setVisibility(8);
                EmojiTextView emojiTextView5 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView5, "followedEmojiTv");
                emojiTextView5.setVisibility(0);
                EmojiTextView emojiTextView6 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView6, "followedEmojiTv");
                emojiTextView6.setText(this.fragment.getString(R.string.emoji_pending));
                HichButton hichButton3 = (HichButton) this.fragment._$_findCachedViewById(R.id.followedChangeCommentBtn);
                k.d(hichButton3, "followedChangeCommentBtn");
                hichButton3.setVisibility(0);
                TextView textView3 = (TextView) this.fragment._$_findCachedViewById(R.id.followedDescTv);
                k.d(textView3, "followedDescTv");
                textView3.setText(this.fragment.getString(R.string.follow_desc_pending));
            } else if (ordinal == 3) {
                ImageView imageView4 = (ImageView) this.fragment._$_findCachedViewById(R.id.followedAttentionIv);
                k.d(imageView4, "followedAttentionIv");
                imageView4.setVisibility(0);
                EmojiTextView emojiTextView7 = (EmojiTextView) this.fragment._$_findCachedViewById(R.id.followedEmojiTv);
                k.d(emojiTextView7, "followedEmojiTv");
                // The change-comment button is hidden as in status 0, and only the canceled
                // description text changes.
                emojiTextView7.setVisibility(8);
                HichButton hichButton4 = (HichButton) this.fragment._$_findCachedViewById(R.id.followedChangeCommentBtn);
                k.d(hichButton4, "followedChangeCommentBtn");
                hichButton4.setVisibility(8);
                TextView textView4 = (TextView) this.fragment._$_findCachedViewById(R.id.followedDescTv);
                k.d(textView4, "followedDescTv");
                textView4.setText(this.fragment.getString(R.string.follow_desc_canceled));
            }
        }
    }
}

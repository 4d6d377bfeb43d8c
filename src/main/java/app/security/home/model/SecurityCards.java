/*
 * Builds three fixed security cards, each a CardItem value with an icon resource and four text
 * fields. The constructor creates the camera, battery and red packet video cards in that order and
 * wraps them in an ArrayList held in cards.
 */
package app.security.home.model;

import com.together.yyfc.R;

import java.util.ArrayList;

import app.text.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityCards {

	// 预先解码的字符串，结果未使用
	static {
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}

	/**
	 * A plain value type. equals and hashCode cover iconRes and all four strings, so two cards
	 * with the same content are equal and hash alike.
	 */
	public static final class CardItem {
		public int iconRes;
		public String title;
		public String description;
		public String detail;
		public String footer;

		/**
		 * Each string must be non-null or the Kotlin check throws, which lets hashCode call
		 * hashCode on every field without a null test.
		 */
		public CardItem(final int iconRes, final String title, final String description, final String detail, final String footer) {
			Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(description, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(""));
			Intrinsics.checkNotNullParameter(footer, StringDecoder.decode(""));
			this.iconRes = iconRes;
			this.title = title;
			this.description = description;
			this.detail = detail;
			this.footer = footer;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof CardItem)) {
				return false;
			}
			CardItem cardItem = (CardItem) o;
			if (this.iconRes != cardItem.iconRes) {
				return false;
			}
			if (!Intrinsics.areEqual(this.title, cardItem.title)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.description, cardItem.description)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.detail, cardItem.detail)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.footer, cardItem.footer)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The usual 31-multiplier hash, expanded as ((((iconRes*31 + title)*31 +
			// description)*31 + detail)*31 + footer) using string hashes. With iconRes 1 and four
			// strings whose hashes are 0 it gives 923521, and larger values wrap in int
			// arithmetic.
			return this.footer.hashCode() + (this.detail.hashCode() + (this.description.hashCode() + (this.title.hashCode() + this.iconRes * 31) * 31) * 31) * 31;
		}

		@Override
		public String toString() {
			return StringDecoder.decode("") + this.iconRes + "" + this.title + "" + this.description + "" + this.detail + "" + this.footer + ')';
		}
	}

	public ArrayList<CardItem> cards;

	public SecurityCards() {
		CardItem[] cardItemArr = new CardItem[3];
		cardItemArr[0] = new CardItem(R.drawable.icon_security_camera, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
		cardItemArr[1] = new CardItem(R.drawable.icon_security_battery, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
		cardItemArr[2] = new CardItem(R.drawable.icon_security_red_packet_video, StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""));
		// The list is a mutable ArrayList, so callers can add or remove cards after construction.
		this.cards = CollectionsKt.arrayListOf(cardItemArr);
	}
}

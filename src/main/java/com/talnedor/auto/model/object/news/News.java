/*
 * News item that acts as a promo banner, read from JSON through Gson and carrying both its content
 * and its display counters. increaseTotalSessionsCount and increaseShownCount advance the two
 * counters that needsToBeShown compares with repeatEvery and repeatCount. hasVenue filters items
 * by venue. equalsID matches banners by id alone, while equals compares every field.
 */
package com.talnedor.auto.model.object.news;

import com.talnedor.auto.model.object.PromoBanner;

import java.util.HashSet;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class News implements PromoBanner {

   @Expose
   @SerializedName("text")
   private String text;

   @Expose
   @SerializedName("title")
   private String title;

   @Expose
   @SerializedName("image_url")
   private String imageUrl;

   @Expose
   @SerializedName("id")
   private String id;

   @Expose
   @SerializedName("start")
   private Long start;

   @Expose
   @SerializedName("shown_count")
   private long shownCount;

   /**
    * Sessions counted so far; needsToBeShown allows display only when this count is a multiple of
    * repeatEvery.
    */
   @Expose
   @SerializedName("total_sessions_count")
   private long totalSessionsCount;

   /**
    * The field name differs from its JSON key was_shown_this_session, and toString prints that
    * key's wording as its label.
    */
   @Expose
   @SerializedName("was_shown_this_session")
   private boolean showingThisSession;

   @Expose
   @SerializedName("was_present_this_session")
   private boolean wasPresentThisSession;

   /**
    * Venue ids the item is limited to; null or empty means every venue, as hasVenue shows.
    */
   @Expose
   @SerializedName("venues")
   private HashSet<String> venues;

   @Expose
   @SerializedName("repeat_every")
   private long repeatEvery;

   @Expose
   @SerializedName("repeat_count")
   private long repeatCount;

   @Expose
   @SerializedName("should_popup")
   private boolean shouldPopup;

   @Override
   public boolean equals( final Object o ) {
      if ( this == o ) { return true; }
      if ( o == null || getClass() != o.getClass() ) { return false; }
      final News news = (News)o;
      // Venues are compared as sets by containsAll in both directions, so order does not matter,
      // and a null set equals only another null set.
      return this.shownCount        == news.shownCount        &&
			 this.totalSessionsCount == news.totalSessionsCount &&
			 this.showingThisSession == news.showingThisSession &&
			 this.wasPresentThisSession == news.wasPresentThisSession &&
			 (this.venues == null ? news.venues == null :
				 news.venues != null &&
				 this.venues.containsAll(news.venues) &&
				 news.venues.containsAll(this.venues)) &&
			 this.repeatEvery == news.repeatEvery &&
			 this.repeatCount == news.repeatCount &&
			 this.shouldPopup == news.shouldPopup &&
			 Objects.equals(this.text, news.text) &&
			 Objects.equals(this.title, news.title) &&
			 Objects.equals(this.imageUrl, news.imageUrl) &&
			 Objects.equals(this.id, news.id) &&
			 Objects.equals(this.start, news.start);
   }

   @Override
   public boolean equalsID( final PromoBanner other ) {
      // Only the ids are compared, so items with different content but the same id match, and two
      // null ids also match.
      if ( this == other ) { return true; }
      if ( other == null ) { return false; }
      return Objects.equals(this.getId(), other.getId());
   }

   @Override
   public String getDescription() { return this.text; }

   /**
    * News has no end date, so this always returns null.
    */
   @Override
   public String getEndDate() { return null; }

   @Override
   public String getIcon() { return this.imageUrl; }

   @Override
   public String getId() { return this.id; }

   public String getImageUrl() { return this.imageUrl; }

   /**
    * Returns the same value as getIcon and getImageUrl, so the banner's icon and image are always
    * the same URL.
    */
   @Override
   public String getImg() { return this.imageUrl; }

   public long getRepeatCount() { return this.repeatCount; }

   public long getRepeatEvery() { return this.repeatEvery; }

   public long getShownCount() { return this.shownCount; }

   public Long getStart() { return this.start; }

   public String getText() { return this.text; }

   @Override
   public String getTitle() { return this.title; }

   public long getTotalSessionsCount() { return this.totalSessionsCount; }

   public HashSet<String> getVenues() { return this.venues; }

   @Override
   public String getStartDate() { return this.start.toString(); }

   @Override
   public int hashCode() {
      // Hashes a subset of the fields that equals compares, leaving out venues and the two session
      // flags. Equal items therefore still get equal hashes.
      return Objects.hash(this.text, this.title, this.imageUrl, this.id, this.start, this.shownCount, this.totalSessionsCount, this.repeatEvery, this.repeatCount, this.shouldPopup);
   }

   public boolean hasVenue( final String venueId ) {
      // Null or empty venues match any venue id. Otherwise the id must be in the set.
      return this.venues == null || this.venues.isEmpty() || this.venues.contains(venueId);
   }

   @Override
   public void increaseShownCount() {
      this.shownCount += 1;
   }

   @Override
   public void increaseTotalSessionsCount() {
      this.totalSessionsCount += 1;
   }

   public boolean isShouldPopup() { return this.shouldPopup; }

   public boolean isShowingThisSession() { return this.showingThisSession; }

   public boolean isWasPresentThisSession() { return this.wasPresentThisSession; }

   @Override
   public boolean needsToBeShown() {
      // The repeatEvery > 0 test runs first, so the modulo never divides by zero. Example: with
      // repeatEvery 3, repeatCount 2 and shownCount 1, the result is true at session count 6 (6 %
      // 3 == 0 and 1 < 2) and false at 7. Once shownCount reaches 2, the result stays false.
      return this.repeatEvery > 0 && this.totalSessionsCount % this.repeatEvery == 0 && this.shownCount < this.repeatCount;
   }

   public void setId( final String id ) {
	   this.id = id;
   }

   public void setImageUrl( final String imageUrl ) {
	   this.imageUrl = imageUrl;
   }

   /**
    * The int overloads widen to long and store the same value as the long overloads.
    */
   public void setRepeatCount( final int repeatCount ) {
	   this.repeatCount = repeatCount;
   }

   public void setRepeatCount( final long repeatCount ) {
	   this.repeatCount = repeatCount;
   }

   public void setRepeatEvery( final int repeatEvery ) {
	   this.repeatEvery = repeatEvery;
   }

   public void setRepeatEvery( final long repeatEvery ) {
	   this.repeatEvery = repeatEvery;
   }

   public void setShouldPopup( final boolean shouldPopup ) {
	   this.shouldPopup = shouldPopup;
   }

   public void setShowingThisSession( final boolean showingThisSession ) {
	   this.showingThisSession = showingThisSession;
   }

   public void setShownCount( final long shownCount ) {
	   this.shownCount = shownCount;
   }

   public void setStart( final Long start ) {
	   this.start = start;
   }

   public void setText( final String text ) {
	   this.text = text;
   }

   public void setTitle( final String title ) {
	   this.title = title;
   }

   public void setTotalSessionsCount( final long totalSessionsCount ) {
	   this.totalSessionsCount = totalSessionsCount;
   }

   public void setVenues( final HashSet<String> venues ) {
	   this.venues = venues;
   }

   public void setWasPresentThisSession( final boolean wasPresentThisSession ) {
	   this.wasPresentThisSession = wasPresentThisSession;
   }

   @Override
   public boolean shouldPopup() { return this.shouldPopup; }

   @Override
   public String toString() {
      return "News{" +
			 "text='" + text + '\'' +
			 ", title='" + title + '\'' +
			 ", imageUrl='" + imageUrl + '\'' +
			 ", id='" + id + '\'' +
			 ", start=" + start +
			 ", repeatEvery=" + repeatEvery +
			 ", repeatCount=" + repeatCount +
			 ", shownCount=" + shownCount +
			 ", totalSessionsCount=" + totalSessionsCount +
			 ", wasShownThisSession=" + showingThisSession +
			 ", wasPresentThisSession=" + wasPresentThisSession +
			 ", venues=" + venues +
			 ", shouldPopup=" + shouldPopup +
			 '}';
   }

}

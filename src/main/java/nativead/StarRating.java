/*
 * Holds one star count, fixed when the builder is created; the builder has no setters, and the
 * value is stored without any range check.
 */
package nativead;

public final class StarRating {
  private final float stars;

  private StarRating(StarRatingBuilder builder) {
    this.stars = builder.stars;
  }

  public float getStars() {
    return stars;
  }

  public static final class StarRatingBuilder {
    private final float stars;

    public StarRatingBuilder(float stars) {
      this.stars = stars;
    }

    public StarRating build() {
      return new StarRating(this);
    }
  }
}

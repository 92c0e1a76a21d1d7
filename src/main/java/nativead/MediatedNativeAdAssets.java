/*
 * Holds the assets of a mediated native ad: text fields, three NativeAdImage slots, a StarRating
 * and several string values. Instances are created only through MediatedNativeAdAssetsBuilder,
 * whose setters each store one value and return the builder for chaining. build passes the builder
 * to the private constructor, which copies every value into a final field. Any asset the caller
 * never set stays null.
 */
package nativead;

/**
 * An immutable class for holding mediated native ad assets.
 */
public final class MediatedNativeAdAssets {
  /**
   * Every field is final and assigned only in the private constructor, so an instance keeps the
   * values its builder held at build time.
   */
  private final String headline;
  private final String body;
  private final String callToAction;
  private final String advertiser;
  private final NativeAdImage icon;
  private final NativeAdImage image;
  private final NativeAdImage logo;
  private final StarRating starRating;
  private final String price;
  private final String store;
  private final String domain;
  private final String mediaContent;
  private final String videoUrl;
  private final String extras;

  /**
   * Copies each builder value at once, so later setter calls on the same builder do not alter an
   * instance that was already built.
   */
  private MediatedNativeAdAssets(MediatedNativeAdAssetsBuilder builder) {
    this.headline = builder.headline;
    this.body = builder.body;
    this.callToAction = builder.callToAction;
    this.advertiser = builder.advertiser;
    this.icon = builder.icon;
    this.image = builder.image;
    this.logo = builder.logo;
    this.starRating = builder.starRating;
    this.price = builder.price;
    this.store = builder.store;
    this.domain = builder.domain;
    this.mediaContent = builder.mediaContent;
    this.videoUrl = builder.videoUrl;
    this.extras = builder.extras;
  }

  /**
   * Getters return the stored references as they are, with no defaults applied: an asset that was
   * never set comes back null.
   */
  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public String getAdvertiser() {
    return advertiser;
  }

  /**
   * Icon, image and logo share the NativeAdImage type and differ only in which slot they were set
   * into.
   */
  public NativeAdImage getIcon() {
    return icon;
  }

  public NativeAdImage getImage() {
    return image;
  }

  public NativeAdImage getLogo() {
    return logo;
  }

  public StarRating getStarRating() {
    return starRating;
  }

  public String getPrice() {
    return price;
  }

  public String getStore() {
    return store;
  }

  public String getDomain() {
    return domain;
  }

  public String getMediaContent() {
    return mediaContent;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public String getExtras() {
    return extras;
  }

  /**
   * Mutable and reusable: each setter overwrites one field and returns the same builder, setting a
   * field twice keeps the last value, and null is accepted without checks.
   */
  public static final class MediatedNativeAdAssetsBuilder {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;
    private NativeAdImage icon;
    private NativeAdImage image;
    private NativeAdImage logo;
    private StarRating starRating;
    private String price;
    private String store;
    private String domain;
    private String mediaContent;
    private String videoUrl;
    private String extras;

    public MediatedNativeAdAssetsBuilder setHeadline(String headline) {
      this.headline = headline;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setBody(String body) {
      this.body = body;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setCallToAction(String callToAction) {
      this.callToAction = callToAction;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setAdvertiser(String advertiser) {
      this.advertiser = advertiser;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setIcon(NativeAdImage icon) {
      this.icon = icon;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setImage(NativeAdImage image) {
      this.image = image;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setLogo(NativeAdImage logo) {
      this.logo = logo;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setStarRating(StarRating starRating) {
      this.starRating = starRating;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setPrice(String price) {
      this.price = price;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setStore(String store) {
      this.store = store;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setDomain(String domain) {
      this.domain = domain;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setMediaContent(String mediaContent) {
      this.mediaContent = mediaContent;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    public MediatedNativeAdAssetsBuilder setExtras(String extras) {
      this.extras = extras;
      return this;
    }

    /**
     * Each call creates a separate instance from the current values; for example
     * setHeadline("A").build() followed by setHeadline("B").build() gives two objects with
     * headlines "A" and "B".
     */
    public MediatedNativeAdAssets build() {
      return new MediatedNativeAdAssets(this);
    }
  }
}

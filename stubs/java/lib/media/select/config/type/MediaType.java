package lib.media.select.config.type;

/** Stand-in for the maker's picker library's media kinds. */
public enum MediaType {
    PHOTO, VIDEO
}

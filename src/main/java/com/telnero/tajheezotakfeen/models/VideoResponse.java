package com.telnero.tajheezotakfeen.models;

/**
 * Type of BookletsMedia's videoResponse. Nothing reads its members, so it declares none, and Gson
 * skips whatever keys the object carries.
 */
public class VideoResponse {
}

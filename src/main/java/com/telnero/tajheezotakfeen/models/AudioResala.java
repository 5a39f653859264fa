package com.telnero.tajheezotakfeen.models;

/**
 * Holds nothing: SQLServerHelper.getAudioBooklet only constructs one, and reads the audio
 * link straight from its cursor.
 */
public class AudioResala {
}

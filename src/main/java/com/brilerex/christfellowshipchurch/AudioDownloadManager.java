package com.brilerex.christfellowshipchurch;

/**
 * Holds the progress, in percent, of the running audio download that P52Details.updateImageStatus
 * shows.
 */
public class AudioDownloadManager {
	public static int downloadProgress;
}

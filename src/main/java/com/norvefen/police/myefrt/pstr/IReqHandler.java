/*
 * Lets shared game code ask the platform to show or hide ads.
 */
package com.norvefen.police.myefrt.pstr;

public interface IReqHandler
{
	public void showAd(final boolean show);

	public void showFullAd(final boolean show);
}

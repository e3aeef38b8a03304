/*
 * Runnable that logs, calls a static b helper on a, then empties a.e and removes it through the
 * object b returns for its context, logging any failure.
 */
package com.baidu.mobads.production.d;

class c implements Runnable {
	final b a;

	c(final b interstitial)
	{
		this.a = interstitial;
	}

	/**
	 * @see Runnable#run()
	 */
	@Override
	public void run()
	{
		this.a.x.d("remote Interstitial.removeAd");
		b.access$2900(a);
		try {
			a.e.removeAllViews();
			b.access$3000(a.e.getContext()).removeView(a.e);
		}
		catch (Exception e) {
			a.x.d("Interstitial.removeAd", e);
		}
	}

}

/*
 * Fetches the jp2020 summary for a country code, subscribing on the Rx io scheduler and delivering
 * results on the Android main thread.
 */
package app.jp2020;

import com.evtario.sportpesa.data.network.api.Jp2020API;

import rx.Observable;

public final class Jp2020Repository {
	public final Jp2020API api;

	public Jp2020Repository(Jp2020API api) {
		this.api = api;
	}

	public final Observable getJp2020Summary(String countryCode) {
		return api.getJp2020Summary(countryCode)
							.subscribeOn(rx.schedulers.Schedulers.io())
							.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
	}
}

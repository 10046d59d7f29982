/*
 * Holds a casino API handle together with a session identifier, which is set to a random UUID
 * string when the object is built.
 */
package app.casino;

import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import java.util.UUID;

public final class CasinoSession implements CasinoSessionSource
{
	public CasinoAPI api;
	public String sessionId;

	public CasinoSession(CasinoAPI api)
	{
		this.sessionId = UUID.randomUUID()
			.toString();
		this.api = api;
	}
}

/*
 * Turns each GarroBexView call into a view-state command. Every method builds the command for its
 * call and hands it to b.c. Unless e() is true, it then calls the same method on each view in h
 * and hands the same command to b.b. Mode numbers chosen here must match the command classes'
 * dispatch switches: for GarroBexErrorCommand, 0 is message index and 1 is generic error; for
 * GarroBexResetPasswordCommand, 0 is error dialog and 1 is password error.
 */
package app.events4;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;

import java.util.Iterator;

public final class GarroBexViewBroadcaster extends viewstate.BaseDispatcher implements GarroBexView {
	@Override
	public final void logError(String str) {
		// Built from this broadcaster and the message string.
		ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(this, str);
		this.b.c(objectViewStateCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).logError(str);
			}
			this.b.b(objectViewStateCommand);
		}
	}

	@Override
	public final void showDormant(boolean z10) {
		// Mode 2 is tagged showUserDormantDialog with OneExecutionStateStrategy.
		GarroBexLoadingCommand garroBexLoadingCommand = new GarroBexLoadingCommand(z10, 2);
		this.b.c(garroBexLoadingCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showDormant(z10);
			}
			this.b.b(garroBexLoadingCommand);
		}
	}

	@Override
	public final void showErrorDialog(String str, int i10) {
		// Mode 0 is tagged showRequestUnknownError with SkipStrategy and dispatches to
		// showErrorDialog.
		GarroBexResetPasswordCommand garroBexResetPasswordCommand = new GarroBexResetPasswordCommand(str, i10, 0);
		this.b.c(garroBexResetPasswordCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showErrorDialog(str, i10);
			}
			this.b.b(garroBexResetPasswordCommand);
		}
	}

	@Override
	public final void showGenericError(int i10) {
		// Code first, then mode 1: tagged showRequestUnknownError with SkipStrategy, dispatching
		// to showGenericError.
		GarroBexErrorCommand garroBexErrorCommand = new GarroBexErrorCommand(i10, 1);
		this.b.c(garroBexErrorCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showGenericError(i10);
			}
			this.b.b(garroBexErrorCommand);
		}
	}

	@Override
	public final void showLoading(boolean z10) {
		// Mode 0 in GarroBexLoadingCommand means loading; 1 is skeleton and 2 is dormant.
		GarroBexLoadingCommand garroBexLoadingCommand = new GarroBexLoadingCommand(z10, 0);
		this.b.c(garroBexLoadingCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showLoading(z10);
			}
			this.b.b(garroBexLoadingCommand);
		}
	}

	@Override
	public final void showMessageIndex(int i10) {
		// Mode 0 is tagged showRequestError with AddToEndSingleTagStrategy, so a newer message
		// index replaces the queued one.
		GarroBexErrorCommand garroBexErrorCommand = new GarroBexErrorCommand(i10, 0);
		this.b.c(garroBexErrorCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showMessageIndex(i10);
			}
			this.b.b(garroBexErrorCommand);
		}
	}

	@Override
	public final void showPasswordError(String str, int i10) {
		// Mode 1 is tagged showResetPassword with OneExecutionStateStrategy.
		GarroBexResetPasswordCommand garroBexResetPasswordCommand = new GarroBexResetPasswordCommand(str, i10, 1);
		this.b.c(garroBexResetPasswordCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showPasswordError(str, i10);
			}
			this.b.b(garroBexResetPasswordCommand);
		}
	}

	@Override
	public final void showSelfExcluded() {
		// The mode numbers must match GarroBexStateCommand's dispatch: 0 self-excluded, 1
		// shutdown, 2 blocked.
		GarroBexStateCommand garroBexStateCommand = new GarroBexStateCommand(0);
		this.b.c(garroBexStateCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showSelfExcluded();
			}
			this.b.b(garroBexStateCommand);
		}
	}

	@Override
	public final void showShutdown() {
		// Only shutdown uses OneExecutionStateStrategy; self-excluded and blocked use
		// AddToEndSingleTagStrategy.
		GarroBexStateCommand garroBexStateCommand = new GarroBexStateCommand(1);
		this.b.c(garroBexStateCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showShutdown();
			}
			this.b.b(garroBexStateCommand);
		}
	}

	@Override
	public final void showSkeleton(boolean z10) {
		// Mode 1 is tagged showSkeletonView with AddToEndSingleTagStrategy.
		GarroBexLoadingCommand garroBexLoadingCommand = new GarroBexLoadingCommand(z10, 1);
		this.b.c(garroBexLoadingCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showSkeleton(z10);
			}
			this.b.b(garroBexLoadingCommand);
		}
	}

	@Override
	public final void showTokenExpired(boolean z10, String str, String str2) {
		// Takes this broadcaster first, then the flag and both strings in call order.
		TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, z10, str, str2);
		this.b.c(tokenExpiredCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showTokenExpired(z10, str, str2);
			}
			this.b.b(tokenExpiredCommand);
		}
	}

	@Override
	public final void showUserBlocked() {
		// Must stay 2. Dispatch sends any mode other than 0 and 1 to showUserBlocked, but only 2
		// gets the showUserBlockedErr tag.
		GarroBexStateCommand garroBexStateCommand = new GarroBexStateCommand(2);
		this.b.c(garroBexStateCommand);
		if (!e()) {
			Iterator it2 = this.h.iterator();
			while (it2.hasNext()) {
				((GarroBexView) it2.next()).showUserBlocked();
			}
			this.b.b(garroBexStateCommand);
		}
	}
}

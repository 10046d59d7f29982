/*
 * Screen for managing favorite teams. It supplies the list adapter, the empty-state texts and
 * icon, and a toolbar with a back icon and a hidden action icon. A presenter loads the data on
 * create and again on reload. Each id passed to onFavoriteRemoved is collected in selectedIds and
 * makes a tick action icon appear. The navigation click goes through a ClickActionListener that
 * holds a DialogFactory built from this fragment's context.
 */
package app.favorites2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarBinding;

import app.conversation3.ClickActionListener;
import app.dialog3.DialogFactory;
import app.ui.dialog.ActivityAwareFragment;

import com.evtario.sportpesa.tz.R;

import favorites.ui.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

import adapters.BaseListAdapter;

import app.view.commands4.CommandView;
import app.view.commands4.SportsLoader;
import ui.actions.ClickHandler;

@SuppressLint("NonConstantResourceId")
public class FavoritesFragment extends ActivityAwareFragment implements CommandView, FavoriteListener, listeners.DatePickerListener.EmptyActionOwner {

    public ToolbarBinding binding;
    public SportsLoader presenter;
    public FavoritesAdapter adapter;
    public static final int INITIAL_VALUE = 0;
    public List favorites;

    public String closeWarning;
    public String loseChangesWarning;
    public String yesLabel;
    public String noLabel;


    /**
     * Grows by one id per onFavoriteRemoved call; ArrayList keeps duplicates, so the same id can
     * be added more than once.
     */
    public final ArrayList selectedIds = new ArrayList<>();

    @Override
    public final void setFavorites(List data) {
        favorites = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_favorites;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.favorites_no_favorites;
    }

    @Override
    public final int getEmptySubtitleRes() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public final BaseListAdapter getAdapter() {
        // Built lazily, once. onAttach runs before any bind so the row backgrounds are resolved,
        // and this fragment is stored as the adapter's listener.
        if (adapter == null) {
            adapter = new FavoritesAdapter();
            adapter.onAttach(getContext());
            adapter.fragment = this;
        }
        return adapter;
    }

    @Override
    public final void onEmptyAction() {
    }

    @Override
    public final void onReload() {
        // Reload asks the presenter to load with true, while the first load in onCreate passes
        // false.
        presenter.load(true);
    }

    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]{false, true, false, false, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be assigned here, since load is called on it directly before any
        // view exists.
        presenter.load(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // The toolbar binding is inflated from the activity. onFavoriteRemoved uses it, so that
        // callback works only after onCreateView has run.
        binding = ToolbarBinding.inflate(requireActivity());
        closeWarning = getString(R.string.warn_close_without_saving);
        loseChangesWarning = getString(R.string.warn_lose_changes);
        yesLabel = getString(R.string.label_yes);
        noLabel = getString(R.string.label_no);

        DialogFactory dialogFactory = new DialogFactory(getContext());

        binding.title.setText(R.string.manage_favorites);
        // The action icon starts hidden and appears only after a removal, but its click handler is
        // wired now.
        binding.actionIcon.setVisibility(View.GONE);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white);
        binding.actionIcon
                .setOnClickListener(new ClickHandler(this, 27));
        binding.toolbar
                .setNavigationOnClickListener(new ClickActionListener(this, dialogFactory, 14));
        return binding.getRoot();
    }

    @Override
    public final void onFavoriteSelected(long eventId, int sportId, String name) {

    }

    @Override
    public final void onFavoriteRemoved(long favId) {
        selectedIds.add(favId);
        binding.actionIcon.setImageResource(R.drawable.ic_tick);
        binding.actionIcon.setVisibility(View.VISIBLE);
    }
}

/*
 * Builds the list of presenter binding objects for one registry, chosen by the integer kind fixed
 * at construction. createItems switches on kind and returns a new list on each call, sized to the
 * items it holds. Binding-style kinds add two or three instances with descending indices, while
 * provider kinds pass this registry plus typed null arguments whose casts pick the constructor
 * overload. Any kind outside 0 to 28 falls to the default branch.
 */
package app.withdraw;

import java.util.ArrayList;
import java.util.List;

import app.elrevia.PresenterBinder2;

import app.cashout.ui.PresenterBinding;

import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;

import app.dialog.PresenterBinder;

import app.main.PresenterFactory;

import app.favorites.FavoritesPresenterBinding;
import app.favorites.FragmentPresenterBinding;

import app.funds2.PresenterProvider;

import mvp.BaseRegistry;

public final class ItemFactory extends BaseRegistry {

	/**
	 * Every branch, the default included, assigns items, so the method never returns null; for
	 * example kind 5 yields three legal binders with indices 2, 1 and 0 in that order.
	 */
	@Override
	public final List createItems()
	{
		ArrayList items;
		switch (kind)
		{
		case 0:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this));
			break;
		case 1:
			items = new ArrayList(2);
			// Two-element cases add index 1 before index 0, so the higher index sits first in the
			// returned list.
			items.add(new PresenterBinding(1));
			items.add(new PresenterBinding(0));
			break;
		case 2:
			items = new ArrayList(2);
			items.add(new PresenterBinder(1));
			items.add(new PresenterBinder(0));
			break;
		case 3:
			items = new ArrayList(1);
			// The null is cast so the compiler binds the call to the overload whose parameter has
			// that type; kinds 3, 4 and 6 differ only in which one-argument overload they select.
			items.add(new PresenterProvider(this, (DependencyProvider) null));
			break;
		case 4:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ConfigRepository) null));
			break;
		case 5:
			items = new ArrayList(3);
			items.add(new app.legal.PresenterBinder(2));
			items.add(new app.legal.PresenterBinder(1));
			items.add(new app.legal.PresenterBinder(0));
			break;
		case 6:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ResourceRepository) null));
			break;
		case 7:
			items = new ArrayList(1);
			// Kinds 7 to 16, apart from 12, use the two-argument overloads; the pair of cast types
			// is the only thing that tells these cases apart.
			items.add(new PresenterProvider(this, (DependencyProvider) null, (DependencyProvider) null));
			break;
		case 8:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (ConfigRepository) null));
			break;
		case 9:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (ResourceRepository) null));
			break;
		case 10:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ConfigRepository) null, (DependencyProvider) null));
			break;
		case 11:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ConfigRepository) null, (ConfigRepository) null));
			break;
		case 12:
			items = new ArrayList(2);
			items.add(new PresenterFactory(1));
			items.add(new PresenterFactory(0));
			break;
		case 13:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ConfigRepository) null, (ResourceRepository) null));
			break;
		case 14:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ResourceRepository) null, (DependencyProvider) null));
			break;
		case 15:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ResourceRepository) null, (ConfigRepository) null));
			break;
		case 16:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (ResourceRepository) null, (ResourceRepository) null));
			break;
		case 17:
			items = new ArrayList(1);
			// Kinds 17 to 21 go through three-argument overloads, again told apart only by the
			// cast types of the nulls.
			items.add(new PresenterProvider(this, (DependencyProvider) null, (DependencyProvider) null, (DependencyProvider) null));
			break;
		case 18:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (DependencyProvider) null, (ConfigRepository) null));
			break;
		case 19:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (DependencyProvider) null, (ResourceRepository) null));
			break;
		case 20:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (ConfigRepository) null, (DependencyProvider) null));
			break;
		case 21:
			items = new ArrayList(1);
			items.add(new PresenterProvider(this, (DependencyProvider) null, (ConfigRepository) null, (ConfigRepository) null));
			break;
		case 22:
			items = new ArrayList(1);
			items.add(new app.elrevia.PresenterBinder());
			break;
		case 23:
			items = new ArrayList(2);
			items.add(new PresenterBinder2(1));
			items.add(new PresenterBinder2(0));
			break;
		case 24:
			items = new ArrayList(1);
			// Kinds 24 and 25 use the same binder class as kind 22 but through its one-argument
			// overloads with this registry.
			items.add(new app.elrevia.PresenterBinder(this, (DependencyProvider) null));
			break;
		case 25:
			items = new ArrayList(1);
			items.add(new app.elrevia.PresenterBinder(this, (ConfigRepository) null));
			break;
		case 26:
			items = new ArrayList(2);
			items.add(new FragmentPresenterBinding(1));
			items.add(new FragmentPresenterBinding(0));
			break;
		case 27:
			items = new ArrayList(2);
			items.add(new FavoritesPresenterBinding(1));
			items.add(new FavoritesPresenterBinding(0));
			break;
		case 28:
			items = new ArrayList(1);
			// Kind 28 builds the same item as kind 6.
			items.add(new PresenterProvider(this, (ResourceRepository) null));
			break;
		default:
			items = new ArrayList(1);
			// app.elrevia.PresenterBinder is called with two untyped nulls, unlike the typed casts in the
			// cases above.
			items.add(new app.elrevia.PresenterBinder(this, null, null));
		}
		return items;
	}
	
	/**
	 * Set once in the constructor and read on every createItems call, so one instance always
	 * yields the same kind of list.
	 */
	public final int kind;
	
	public ItemFactory(int kind) {
		super();
		this.kind = kind;
	}
}

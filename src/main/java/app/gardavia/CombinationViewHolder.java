/*
 * Looks up every child view of an inflated combination row and packs them, with the root, into one
 * LayoutBinding that DraveNorDetailAdapter4 can fill without further lookups. The constructor
 * searches in a fixed order: six comb layouts, the winning layout, then the amount, comb and count
 * texts for six rows each, and finally the picks label. It stops at the first lookup that finds
 * nothing and throws. A constructor that returns has therefore always set binding.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;
import com.evtario.sportpesa.tz.R;
import adapters.BaseViewHolder;
import app.binding2.LayoutBinding;

/**
 * Holds the combination row views for DraveNorDetailAdapter4. The binding is built only once
 * every required child view has been found.
 */
public final class CombinationViewHolder extends BaseViewHolder {
	/**
	 * The adapter passed in at creation. It is final, so the holder stays tied to that one
	 * adapter.
	 */
	public final DraveNorDetailAdapter4 adapter;
	/**
	 * Only the constructor assigns this. A constructor that returns has set it to a non-null
	 * binding, because every failed lookup ends in the throw below.
	 */
	public LayoutBinding binding;

	public CombinationViewHolder(DraveNorDetailAdapter4 adapter, View root) {
		super(root);
		this.adapter = adapter;
		// A null result means the id is not present under root, and each nested check tests
		// exactly that.
		LinearLayout combLayout1 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb1);

		// id always holds the id of the lookup being tried, so the error message can still name
		// the view when that lookup fails. It starts at ll_comb1 to cover the first lookup.
		int id = R.id.ll_comb1;
		if (combLayout1 != null) {
			// Each level moves id forward before its own lookup. For example, if tv_amount_comb3
			// is absent, id is already R.id.tv_amount_comb3 when the chain falls through to the
			// throw.
			id = R.id.ll_comb2;
			LinearLayout combLayout2 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb2);
			if (combLayout2 != null) {
				id = R.id.ll_comb3;
				LinearLayout combLayout3 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb3);
				if (combLayout3 != null) {
					id = R.id.ll_comb4;
					LinearLayout combLayout4 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb4);
					if (combLayout4 != null) {
						id = R.id.ll_comb5;
						LinearLayout combLayout5 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb5);
						if (combLayout5 != null) {
							id = R.id.ll_comb6;
							LinearLayout combLayout6 = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_comb6);
							if (combLayout6 != null) {
								id = R.id.ll_winning_comb;
								LinearLayout winningCombLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.ll_winning_comb);
								if (winningCombLayout != null) {
									id = R.id.tv_amount_comb1;
									TextView amountText1 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb1);
									if (amountText1 != null) {
										id = R.id.tv_amount_comb2;
										TextView amountText2 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb2);
										if (amountText2 != null) {
											id = R.id.tv_amount_comb3;
											TextView amountText3 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb3);
											if (amountText3 != null) {
												id = R.id.tv_amount_comb4;
												TextView amountText4 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb4);
												if (amountText4 != null) {
													id = R.id.tv_amount_comb5;
													TextView amountText5 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb5);
													if (amountText5 != null) {
														id = R.id.tv_amount_comb6;
														TextView amountText6 = (TextView) ViewFinder.findChildView(root, R.id.tv_amount_comb6);
														if (amountText6 != null) {
															id = R.id.tv_comb1;
															TextView combText1 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb1);
															if (combText1 != null) {
																id = R.id.tv_comb2;
																TextView combText2 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb2);
																if (combText2 != null) {
																	id = R.id.tv_comb3;
																	TextView combText3 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb3);
																	if (combText3 != null) {
																		id = R.id.tv_comb4;
																		TextView combText4 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb4);
																		if (combText4 != null) {
																			id = R.id.tv_comb5;
																			TextView combText5 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb5);
																			if (combText5 != null) {
																				id = R.id.tv_comb6;
																				TextView combText6 = (TextView) ViewFinder.findChildView(root, R.id.tv_comb6);
																				if (combText6 != null) {
																					id = R.id.tv_num_combs1;
																					TextView numCombsText1 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs1);
																					if (numCombsText1 != null) {
																						id = R.id.tv_num_combs2;
																						TextView numCombsText2 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs2);
																						if (numCombsText2 != null) {
																							id = R.id.tv_num_combs3;
																							TextView numCombsText3 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs3);
																							if (numCombsText3 != null) {
																								id = R.id.tv_num_combs4;
																								TextView numCombsText4 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs4);
																								if (numCombsText4 != null) {
																									id = R.id.tv_num_combs5;
																									TextView numCombsText5 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs5);
																									if (numCombsText5 != null) {
																										id = R.id.tv_num_combs6;
																										TextView numCombsText6 = (TextView) ViewFinder.findChildView(root, R.id.tv_num_combs6);
																										if (numCombsText6 != null) {
																											id = R.id.tv_your_picks_lbl;
																											TextView yourPicksLabel = (TextView) ViewFinder.findChildView(root, R.id.tv_your_picks_lbl);
																											if (yourPicksLabel != null) {
																												// This is reached only after all twenty-six lookups
																												// succeed. The root is cast to RelativeLayout, so a
																												// layout with a different root type fails here with
																												// ClassCastException instead of the missing-view
																												// message. The return skips the throw.
																												this.binding = new LayoutBinding((RelativeLayout) root, combLayout1, combLayout2, combLayout3, combLayout4, combLayout5, combLayout6, winningCombLayout, amountText1, amountText2, amountText3, amountText4, amountText5, amountText6, combText1, combText2, combText3, combText4, combText5, combText6, numCombsText1, numCombsText2, numCombsText3, numCombsText4, numCombsText5, numCombsText6, yourPicksLabel);
																												return;
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}


		// Converts the saved integer id into its full resource name, in Android's
		// package:type/entry form, so the message names the view.
		String resourceName = root.getResources().getResourceName(id);
		// Falling out of the nested checks means one lookup returned null. The exception names
		// that first missing view, and binding stays unassigned.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}

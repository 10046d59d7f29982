/*
 * Groups six SubcategoryJp values, a jackpot plus five numbered subcategories, each with a getter.
 */
package com.evtario.sportpesa.data.models.bet_history;

public class Categories {

    public SubcategoryJp subCategory1;

    /**
     * No field has a default, so any value left unset comes back as null from its getter; the
     * fields are public and can also be written directly.
     */
    public SubcategoryJp jackpot;
    public SubcategoryJp subCategory2;
    public SubcategoryJp subCategory3;
    public SubcategoryJp subCategory4;
    public SubcategoryJp subCategory5;

    public SubcategoryJp getJackpot() {
        return jackpot;
    }

    public SubcategoryJp getSubCategory1() {
        return subCategory1;
    }

    public SubcategoryJp getSubCategory2() {
        return subCategory2;
    }

    public SubcategoryJp getSubCategory3() {
        return subCategory3;
    }

    public SubcategoryJp getSubCategory4() {
        return subCategory4;
    }

    public SubcategoryJp getSubCategory5() {
        return subCategory5;
    }



}

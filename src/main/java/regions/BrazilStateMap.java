/*
 * Maps each of the twenty-seven Brazilian two-letter codes to its display name, filled once in the
 * constructor. Being a plain HashMap, it returns null for an unknown or lower-case code, and
 * instances stay mutable.
 */
package regions;

import java.util.HashMap;

/**
 * Brazilian states by their two-letter code (the county a Brazilian profile stores), giving the
 * state name the profile form shows.
 */
public final class BrazilStateMap extends HashMap<String, String> {

    public BrazilStateMap() {
        put("AC", "Acre");
        put("AL", "Alagoas");
        put("AP", "Amapá");
        put("AM", "Amazonas");
        put("BA", "Bahia");
        put("CE", "Ceará");
        // DF is the federal district, not a state, but it sits in the same map so its code
        // resolves like the others.
        put("DF", "Distrito Federal");
        put("ES", "Espírito Santo");
        put("GO", "Goiás");
        put("MA", "Maranhão");
        put("MT", "Mato Grosso");
        put("MS", "Mato Grosso do Sul");
        put("MG", "Minas Gerais");
        put("PA", "Pará");
        put("PB", "Paraíba");
        put("PR", "Paraná");
        put("PE", "Pernambuco");
        put("PI", "Piauí");
        put("RJ", "Rio de Janeiro");
        put("RN", "Rio Grande do Norte");
        put("RS", "Rio Grande do Sul");
        put("RO", "Rondônia");
        put("RR", "Roraima");
        put("SC", "Santa Catarina");
        put("SP", "São Paulo");
        put("SE", "Sergipe");
        put("TO", "Tocantins");
    }
}

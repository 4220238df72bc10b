/*
 * Keeps a fixed table of Brazilian federative units as State pairs of abbreviation and full name.
 * It serves that table as three parallel lists. The private companion fields are the only source,
 * and each public accessor rebuilds its list from them in the same field order, so position i
 * means the same unit in every list.
 */
package br.com.quameza.domain.enums.state

class BrazilianStates {
    companion object {
        /**
         * The 27 fields are listed in alphabetical order of full name, from Acre to Tocantins; the
         * lists below repeat that sequence, so any new entry must go at the same position in all
         * three.
         */
        private val AL = State("AC", "Acre")
        private val AC = State("AL", "Alagoas")
        private val AP = State("AP", "Amapá")
        private val AM = State("AM", "Amazonas")
        private val BA = State("BA", "Bahia")
        private val CE = State("CE", "Ceará")
        private val DF = State("DF", "Distrito Federal")
        private val ES = State("ES", "Espírito Santo")
        private val GO = State("GO", "Goiás")
        private val MA = State("MA", "Maranhão")
        private val MT = State("MT", "Mato Grosso")
        private val MS = State("MS", "Mato Grosso do Sul")
        private val MG = State("MG", "Minas Gerais")
        private val PA = State("PA", "Pará")
        private val PB = State("PB", "Paraíba")
        private val PR = State("PR", "Paraná")
        private val PE = State("PE", "Pernambuco")
        private val PI = State("PI", "Piauí")
        private val RJ = State("RJ", "Rio de Janeiro")
        private val RN = State("RN", "Rio Grande do Norte")
        private val RS = State("RS", "Rio Grande do Sul")
        private val RO = State("RO", "Rondônia")
        private val RR = State("RR", "Roraima")
        private val SC = State("SC", "Santa Catarina")
        private val SP = State("SP", "São Paulo")
        private val SE = State("SE", "Sergipe")
        private val TO = State("TO", "Tocantins")

        @JvmStatic
        val allBrazilianState: List<State>
            get() = listOf(AL, AC, AP, AM, BA, CE, DF, ES, GO, MA, MT, MS, MG, PA, PB, PR, PE, PI, RJ, RN, RS, RO, RR, SC, SP, SE, TO)

        /**
         * Builds a new list of full names on every call; element 0 is "Acre" and element 26 is
         * "Tocantins".
         */
        @JvmStatic
        fun getNameForEachBrazilianState(): List<String> {
            return listOf(
                    AL.name,
                    AC.name,
                    AP.name,
                    AM.name,
                    BA.name,
                    CE.name,
                    DF.name,
                    ES.name,
                    GO.name,
                    MA.name,
                    MT.name,
                    MS.name,
                    MG.name,
                    PA.name,
                    PB.name,
                    PR.name,
                    PE.name,
                    PI.name,
                    RJ.name,
                    RN.name,
                    RS.name,
                    RO.name,
                    RR.name,
                    SC.name,
                    SP.name,
                    SE.name,
                    TO.name)
        }

        /**
         * Also recomputed on every read; element 0 is "AC" and element 26 is "TO", matching the
         * name list position for position.
         */
        @JvmStatic
        val abbreviationForEachBrazilianState: List<String>
            get() = listOf(
                    AL.abbreviation,
                    AC.abbreviation,
                    AP.abbreviation,
                    AM.abbreviation,
                    BA.abbreviation,
                    CE.abbreviation,
                    DF.abbreviation,
                    ES.abbreviation,
                    GO.abbreviation,
                    MA.abbreviation,
                    MT.abbreviation,
                    MS.abbreviation,
                    MG.abbreviation,
                    PA.abbreviation,
                    PB.abbreviation,
                    PR.abbreviation,
                    PE.abbreviation,
                    PI.abbreviation,
                    RJ.abbreviation,
                    RN.abbreviation,
                    RS.abbreviation,
                    RO.abbreviation,
                    RR.abbreviation,
                    SC.abbreviation,
                    SP.abbreviation,
                    SE.abbreviation,
                    TO.abbreviation)
    }
}

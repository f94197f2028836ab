/*
 * Maps the build's conference code to a database version number. Several conference codes share
 * one version, and any code not listed gets 0.
 */
package com.dalnobex.event.application

import com.dalnobex.event.BuildConfig

/**
 * Used to hold all of the DataBases versions for each specialty.
 **/
object DataBaseVersions {

        fun getDataBaseVersion(): Int {
                // The value comes from the build configuration, so each build flavour gets a fixed
                // version. For example, "derma" gives 11, "sidc" gives 10, "hfs" gives 1, and an
                // unlisted code falls to the else branch, which gives 0.
                return when (BuildConfig.CONFERENCE_CODE) {

                        "aeedc",
                        "apbcs",
                        "apgcs",
                        "dihad",
                        "dubaiotology",
                        "eioc",
                        "focp",
                        "hemaya",
                        "ifed",
                        "ifm",
                        "indexit",
                        "innovationarabia",
                        "iucc",
                        "makkah",
                        "sidc" -> {
                                10
                        }
                        "arm",
                        "asiaderma",
                        "derma",
                        "duphat",
                        "epsc" -> 11
                        "hfs" -> 1
                        else -> 0
                }
        }
}

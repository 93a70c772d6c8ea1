/*
 * Reads a semicolon-separated CSV stream into partners, mapping columns by position to fixed
 * header names and closing the stream when done. Each record becomes an AgapPartner, and records
 * the companion rejects are left out.
 */
package app.partners

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.commons.csv.CSVRecord
import java.io.InputStream
import java.io.InputStreamReader

internal class CsvPartnerParser : PartnerParser {
    /**
     * setHeader assigns these names to columns by position, so their order must match the file's
     * column order.
     */
    private val headers = arrayOf(RECORD_TITLE_ID, RECORD_TITLE_NAME, RECORD_TITLE_POLICY_URL)

    override fun parse(inputStream: InputStream): ArrayList<AgapPartner> =
        inputStream.use {
            val format = CSVFormat.Builder.create(CSVFormat.DEFAULT)
                .setHeader(*headers)
                .setSkipHeaderRecord(true)
                .setDelimiter(";")
                .build()
            ArrayList<AgapPartner>().apply {
                CSVParser(InputStreamReader(it), format).forEach { record ->
                    toPartner(record)?.let(::add)
                }
            }
        }

    private companion object {
        const val RECORD_TITLE_ID = "provider_id"
        const val RECORD_TITLE_NAME = "provider_name"
        const val RECORD_TITLE_POLICY_URL = "policy_url"

        /** Records without a policy URL are skipped. */
        fun toPartner(csvRecord: CSVRecord): AgapPartner? {
            val policyUrl = csvRecord.get(RECORD_TITLE_POLICY_URL)
            // The URL check runs before toInt, so a row without a URL is skipped even if its id is
            // not numeric; a non-numeric id on a kept row throws NumberFormatException and aborts
            // the whole parse.
            return if (policyUrl.isNullOrEmpty()) {
                null
            } else {
                AgapPartner(
                    csvRecord.get(RECORD_TITLE_ID).toInt(),
                    csvRecord.get(RECORD_TITLE_NAME),
                    policyUrl
                )
            }
        }
    }
}

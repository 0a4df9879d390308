/*
 * Turns a past epoch-millisecond timestamp into a localized relative-age phrase. It picks a unit
 * from the elapsed time, chooses the matching string or plural resource, divides to get a whole
 * count, and formats it through the injected Context.
 */
package com.dalvato.notifyforreddit.mapper

import android.content.Context
import com.dalvato.notifyforreddit.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreatedUTCMapper @Inject constructor(
    private val context: Context
): Mapper<Long,String>{

    override fun map(objectToMap: Long): String {
        // A future timestamp gives a negative diff, which lands in the seconds branch.
        val diff = System.currentTimeMillis() - objectToMap

        // Each unit applies below the next larger one: diff 7,200,000 ms is at least HOUR but
        // under DAY, so HOUR is chosen and the count is 2.
        val measureInMs = if(diff < MINUTE){
            SECONDS
        }else if(diff < HOUR){
            MINUTE
        }else if(diff < DAY){
            HOUR
        }else if(diff < MONTH){
            DAY
        }else if(diff < YEAR){
            MONTH
        }else{
            YEAR
        }

        val measuredString = if(measureInMs == SECONDS){
            R.string.Less_than_a_minute_ago
        }else if(measureInMs == MINUTE){
            R.plurals.minute_ago
        }else if(measureInMs == HOUR){
            R.plurals.hour_ago
        }else if(measureInMs == DAY){
            R.plurals.days_ago
        }else if(measureInMs == MONTH){
            R.plurals.months_ago
        }else{
            R.plurals.years_ago
        }


        val measureToMap = if (measureInMs == MINUTE){
            diff/MINUTE
        }
        else if (measureInMs == HOUR){
            diff/HOUR
        }
        else if (measureInMs == DAY){
            diff/DAY
        }
        else if (measureInMs == MONTH){
            diff/MONTH
        }
        else{
            diff/YEAR
        }

        return if(measureInMs == SECONDS){
            context.getString(measuredString)
        }else{
            context.resources.getQuantityString(measuredString, measureToMap.toInt(), measureToMap)
        }
    }
    companion object{
        const val SECONDS = 1000L
        const val MINUTE = 60 * SECONDS
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
        /**
         * Months are fixed 30-day spans and years 365 days, so 400 days reads as one year.
         */
        const val MONTH = 30 * DAY
        const val YEAR = 365 * DAY
    }
}

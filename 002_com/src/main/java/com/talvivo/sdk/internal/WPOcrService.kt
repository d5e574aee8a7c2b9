/*
 * Extracts either a licence plate or a VIN from Google Mobile Vision text detections. For plates,
 * only the two tallest text blocks are kept. Their text has separators stripped, and a
 * seven-character pattern match is attempted, with O or 0 corrected to Q for the letter-pair
 * pattern. For VINs, every word is joined into one string. That string is cut at the first
 * manufacturer code it contains and trimmed to 17 characters. Fixed-position misread corrections
 * are then applied. No state carries over between calls; each call builds its own working data and
 * reads only the constant regexPlate.
 */
package com.talvivo.sdk.internal

import android.graphics.Rect
import android.util.Log
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock

class WPOcrService {

    /**
     * checkerPlate finds the entry that gets the Q correction by comparing its pattern text with
     * regexPlate[0][0], so reordering these entries changes which pattern is corrected.
     */
    val regexPlate = arrayOf(
        arrayOf("^[A-Z]{2}[0-9]{3}[A-Z]{2}$", "7"), //AA123AA
        arrayOf("^[0-9]{1}[A-Z]{3}[0-9]{3}$","7") //1ABC123
    )

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////// REGION PLATE ////////////////////////////////////////////////////////////////////

    fun plateSetup(detections: Detector.Detections<TextBlock>): String {
        val sparseArray = detections.detectedItems
        var text = StringBuilder()
        // mutableMapOf keeps insertion order, and filterPoolOCR and recogntionPlate rely on that
        // key order. Two blocks with identical text share one entry holding the later box.
        var dictionaryKeySizeLetters: MutableMap<String, Rect> = mutableMapOf()
        for (i in 0 until sparseArray.size()) {
            val item = sparseArray.valueAt(i)
            dictionaryKeySizeLetters = filterPoolOCR(dictionaryKeySizeLetters, item.boundingBox, item.value)
        }
        text.append(getBestRecognition(dictionaryKeySizeLetters))
        return text.toString()
    }

    ////FILTER POOL OCR
    // Keeps at most two text blocks, replacing a kept one when the new block is taller
    private fun filterPoolOCR(rectangles: MutableMap<String, Rect>, newBox: Rect, pString: String): MutableMap<String, Rect>  {
        // While fewer than two entries are kept, the block is simply added. A repeated text only
        // overwrites its box, so the map can stay at one entry.
        if (rectangles.size < 2) {
            rectangles[pString] = newBox
        } else {
            val keys = rectangles.keys.toTypedArray()
            val keyFirst = keys[0]
            val keyLast = rectangles.keys.toTypedArray()[1]
            val firstObject = rectangles[keyFirst] ?: return rectangles
            val lastObject = rectangles[keyLast] ?: return rectangles
            // Worked cases, with kept heights first 10 and last 20: a new block of 30 beats both,
            // so the smaller first is dropped; a new block of 15 beats only the first, so the
            // first is dropped. With first 20 and last 10, a new block of 15 drops the last. A
            // block no taller than either is ignored. The newcomer always goes to the end of the
            // key order.
            if (firstObject.height() < newBox.height() && lastObject.height() < newBox.height()) {
                // both kept blocks are smaller: drop the smaller one
                if (firstObject.height() >= lastObject.height()){
                    rectangles.remove(keyLast)
                } else {
                    rectangles.remove(keyFirst)
                }
                rectangles[pString] = newBox
            } else if (firstObject.height() < newBox.height()){
                rectangles.remove(keyFirst)
                rectangles[pString] = newBox
            } else if (lastObject.height() < newBox.height()){
                rectangles.remove(keyLast)
                rectangles[pString] = newBox
            }
        }
        return  rectangles
    }

    /**
     * The first-inserted surviving block is tried first. The second block is used only when the
     * first yields an empty string.
     */
    private fun getBestRecognition(dictionary:  Map<String, Rect>): String {
        if (dictionary.isNotEmpty()) {
            //check array first plate
            val plate01 = recogntionPlate(dictionary,0)
            if (dictionary.size > 1) {
                val plate02 = recogntionPlate(dictionary,1)
                return if (plate01.isNotEmpty()) plate01 else plate02
            }
            return plate01
        }
        return ""
    }


    /**
     * offsetBy must be below the map size, which getBestRecognition ensures by checking the size
     * before asking for index 1.
     */
    private fun recogntionPlate(dictionary:  Map<String, Rect>, offsetBy: Int): String {
        val keys = dictionary.keys.toTypedArray()
        return checkerPlate(keys[offsetBy]) ?: ""
    }

    private fun checkerPlate(value: String): String? {
        val newValue = clearNoisePlate(value)
        // Both patterns are anchored and seven characters long, so only a seven-character cleaned
        // string can produce a result.
        if (newValue.count() in 6..9) {
            regexPlate.forEach { plate ->
                var candidate = newValue
                if (plate[0] == regexPlate[0][0]) {
                    // O or 0 at the letter positions is replaced with Q
                    candidate = checkBadCharacters(newValue, listOf(0,1,5,6), listOf("O","0"), "Q")
                }
                val regex = Regex(plate[0])
                regex.find(candidate)?.let {
                    return it.value
                }
            }
        }
        return null
    }

    private fun checkBadCharacters(value: String, indexes: List<Int>, charsToCheck: List<String>, replaceWithChar: String): String {
        var newValue = value
        indexes.forEach { index ->
            charsToCheck.forEach { c ->
                if (newValue.count() != index && newValue[index].toString() == c) {
                    val array = newValue.toCharArray()
                    array[index] = replaceWithChar.toCharArray()[0]
                    newValue = array.joinToString("")
                }
            }
        }
        return newValue
    }

    /**
     * Only these six separators are removed. Any other symbol stays and makes both patterns fail.
     */
    private fun clearNoisePlate(value: String): String {
        return value
            .replace(" ","")
            .replace("-","")
            .replace(":","")
            .replace(".","")
            .replace(",","")
            .replace("!","")
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////// REGION VIN //////////////////////////////////////////////////////////////////////
    // Returns the recognized VIN, or an empty string

    fun vinSetup(detections: Detector.Detections<TextBlock>): String {
        val sparseArray = detections.detectedItems
        val text = StringBuilder()

        // Words from all blocks and lines are joined without separators, so the VIN is searched
        // across the whole joined text.
        for (i in 0 until sparseArray.size()) {
            val components = sparseArray.valueAt(i).components
            components.forEach {value ->
                value.components.forEach { word ->
                    text.append(word.value)
                }
            }
        }
        // Codes are tried in array order. The first one contained anywhere is used, even if
        // another code appears earlier in the text.
        return checkerVIN(text.toString(), arrayOf("VF1", "UU1", "VFA")) ?: ""
    }

    private fun checkerVIN(vin: String, constructorCode: Array<String>): String? {
        // A null from any stage becomes an empty string in vinSetup.
        val newConstructorCode = checkConsturctorCode(vin, constructorCode) ?: return null
        val newVIN = clearNoise(vin, newConstructorCode) ?: return null
        return validationVIN(newVIN)
    }

    private fun checkConsturctorCode(vin: String, constructorCode: Array<String>): String? {
        for (it in constructorCode) {
            if (vin.contains(it)) {
                return it
            }
        }
        return null
    }

    private fun clearNoise(vin: String, constructorCode: String): String? {
        var newVIN = removeNoiseSpacingVIN(vin)
        // Returns the first start index where every code character matches. For "XVFVF1" and
        // "VF1", the partial match at 1 breaks at index 3, and the result is 3.
        val index = getIndexConstructorCode(newVIN, constructorCode) ?: return null
        newVIN = removeNoiseBeforeVIN(newVIN, index)
        newVIN = removeNoiseAfterVIN(newVIN)
        val regex = Regex("^[A-Z0-9]+$")
        // For example, "ABVF1" followed by 15 characters loses "AB", keeping 17 characters
        // starting with "VF1". Fewer than 17 remaining characters, or any lowercase letter or
        // symbol, gives null.
        if (!regex.matches(newVIN) || newVIN.count() != 17) {
            return null
        }
        return newVIN
    }

    private fun getIndexConstructorCode(vin: String, constructorCode: String): Int? {
        var i = 0
        for (c in vin.toCharArray()) {
            if (c == constructorCode.toCharArray()[0]) {
                var innerIndex = 1
                while (innerIndex < constructorCode.count()) {
                    if (vin.toCharArray()[i + innerIndex] != constructorCode.toCharArray()[innerIndex]) {
                        break
                    }
                    if (innerIndex == constructorCode.count() - 1) {
                        return i
                    }
                    innerIndex++
                }
            }
            i += 1
        }
        return null
    }

    private fun removeNoiseSpacingVIN(vin: String): String {
        return vin.replace(" ","")
    }

    private fun removeNoiseBeforeVIN(vin: String, index: Int): String {
        // A code already at the start leaves the string unchanged.
        return if (index != 0) {
            vin.substring(index)
        } else {
            vin
        }
    }

    private fun removeNoiseAfterVIN(vin: String): String {
        return if (vin.count() > 17) {
            vin.substring(0, 17)
        } else {
            vin
        }
    }

    private fun prepareConstructorCode(vin: String, constructorCode: String): String {
        var newVIN = vin
        // Corrects common misreads in the leading characters: E => F, I => 1, N => V
        var index = 0
        for (c in constructorCode.toCharArray()) {
            when(newVIN.toCharArray()[index].toString()) {
                "E" -> return changeChar(newVIN, index, 'F')
                "I" -> return changeChar(newVIN, index, '1')
                "N" -> return changeChar(newVIN, index, 'V')
                else -> {
                    Log.v("lines", "${newVIN.toCharArray()[0]}")
                }
            }
            index += 1
        }
        return newVIN
    }

    private fun checkVDS(input: String): String {
        var vin = input

        var idx = 3
        // dataChecker covers positions 3 to 9. At position 3, a digit read as 4, 6 or 8 becomes A,
        // G or B; any other non-letter is only logged.
        val dataChecker = vin.substring(3, 10)
        if (!Regex("^[A-Z]+$").matches(dataChecker.toCharArray()[0].toString())) {
            when(dataChecker.toCharArray()[0].toString()) {
                "4" -> vin = changeChar(vin, 3, 'A')
                "6" -> vin = changeChar(vin, 3, 'G')
                "8" -> vin = changeChar(vin, 3, 'B')
                else -> {
                    Log.v("lines", "${dataChecker.toCharArray()[0]}")
                }
            }
        }
        // idx runs 3 to 9 with 3 skipped. Reads come from the snapshot taken before position 3 was
        // changed, and writes go to vin. For example, "IO2Q45" at positions 4 to 9 becomes
        // "102045".
        for (c in dataChecker) {
            if (idx != 3) {
                when(dataChecker.toCharArray()[idx-3].toString()) {
                    "I" -> vin = changeChar(vin, idx, '1')
                    "O" -> vin = changeChar(vin, idx, '0')
                    "Q" -> vin = changeChar(vin, idx, '0')
                    else -> {
                        Log.v("lines", "${dataChecker.toCharArray()[idx-3]}")
                    }
                }
            }
            idx += 1
        }
        return vin
    }

    private fun checkYear(vin: String): String {
        val year = vin.toCharArray()[10].toString()
        return if (year == "I") changeChar(vin, 10, '1') else vin
    }

    private fun checkSerialNumber(vin: String): String {
        // For the 17-character input from clearNoise, this is positions 11 to 16.
        val serialNumber = vin.substring(11)
        // Replaces the first letter of the serial part with the digit it is likely misread from
        if (isStringContainsOnlyNumbers(vin)) return vin
        // Every mapped branch returns, so only the first mapped letter changes, while unmapped
        // letters are logged and skipped. For example, serial "Z1B234" skips Z and turns B into 8
        // at VIN position 13.
        serialNumber.toCharArray().forEachIndexed { index, c ->
            if (!isStringContainsOnlyNumbers(c.toString())) {
                when(c.toString()) {
                    "I" -> return changeChar(vin, index+11, '1')
                    "O" -> return changeChar(vin, index+11, '0')
                    "Q" -> return changeChar(vin, index+11, '0')
                    "G" -> return changeChar(vin, index+11, '6')
                    "A" -> return changeChar(vin, index+11, '4')
                    "B" -> return changeChar(vin, index+11, '8')
                    else -> {
                        Log.v("lines", "$serialNumber")
                    }
                }
            }
        }
        return vin

    }

    /**
     * An empty string returns false because + needs at least one digit.
     */
    private fun isStringContainsOnlyNumbers(string: String): Boolean {
        return string.matches(Regex("^[0-9]+$"))
    }

    private fun validationVIN(vin: String): String {
        // The steps run VDS, then year, then serial. Each writes to fixed positions, so the input
        // must be the 17 characters clearNoise guarantees.
        val newVIN = checkVDS(vin)
        return checkSerialNumber(checkYear(newVIN))
    }

    /**
     * index must lie within the string. A new string is returned, and the argument is left
     * unchanged.
     */
    private fun changeChar(string: String, index: Int, newChar: Char): String {
        val array = string.toCharArray()
        array[index] = newChar
        return String(array)
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
}

/*
 * Declares the contract that bin makers implement, cancel and transformBinAsync, together with
 * default colour and geometry helpers. bilinearInterpoloation builds on lerp, calcAdditionalBit
 * gives the bit padding that getBinBytes relies on, and makeTable computes sample coordinates on
 * concentric circles around a centre.
 */
package com.prinefen.middle.transcode.makebin

import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import kotlin.math.cos
import kotlin.math.sin

interface MakeBin {
    // 线性插值
    fun lerp(p1: DoubleArray, p2: DoubleArray, start: Int, end: Int, x: Double): DoubleArray {
        // Each channel is blended by where x lies between start and end. For p1=[0,0,0],
        // p2=[100,200,50], start 0, end 10 and x 5, the result is [50,100,25].
        val proportion = (x - start) / (end - start)
        val r = p1[0] + (p2[0] - p1[0]) * proportion
        val g = p1[1] + (p2[1] - p1[1]) * proportion
        val bl = p1[2] + (p2[2] - p1[2]) * proportion
        return doubleArrayOf(r, g, bl)
    }
    fun cancel()
    fun transformBinAsync(transcodeParameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?)
    /**
         * 双线性插值
         * @return 插值颜色数组
         */
        fun bilinearInterpoloation(
            p1: DoubleArray, p2: DoubleArray, p3: DoubleArray, p4: DoubleArray,
            startX: Int, startY: Int, endX: Int, endY: Int, x: Double, y: Double
        ): DoubleArray {
            // Interpolates along x on the p1–p2 and p3–p4 pairs, then between those two results
            // along y.
            val t1 = lerp(p1, p2, startX, endX, x)
            val t2 = lerp(p3, p4, startX, endX, x)
            return lerp(t1, t2, startY, endY, y)
        }
        fun calcAdditionalBit(pixelShift: Int): Int {
            // Returns how many bits bring pixelShift/2*3 up to a multiple of 8. An input of 30
            // gives 45 bits with remainder 5, so the result is 3; an input of 64 gives 96 bits, so
            // the result is 0.
            return (pixelShift / 2 * 3 % 8).let { value -> if (value != 0) 8 - value else 0 }
        }

        /**
         * 创建坐标对
         * @param rad 半径
         * @param r 角度分段数
         * @param c 每段点数的两倍
         * @return [r][c/2][x,y]
         */
        fun makeTable(rad: Double, r: Int, c: Int): Array<Array<DoubleArray>> {
            // The centre is offset by half a unit, and each point below is shifted back by 1.
            val x0 = rad + 0.5
            val y0 = rad + 0.5
            val table = Array(r) { Array(c / 2) { DoubleArray(2) } }
            for (ic in 0 until r) {
                for (ir in 0 until c / 2) {
                    // Angle for segment ic, rotated by 45 degrees and wrapped into [0,360). The
                    // radius rr takes odd values 1, 3, 5, ... for ir = 0, 1, 2.
                    val newCor = (ic * 360.0 / r + 45) % 360
                    // All four branches reduce to x = x0 + rr*sin(angle) - 1 and y = y0 +
                    // rr*cos(angle) - 1. For rad 10, ic 0 and ir 0, the angle is 45 and both
                    // coordinates are about 10.207.
                    when {
                        newCor <= 90 -> {
                            val cor = Math.PI * newCor / 180
                            val rr = ir * 2 + 1
                            val x = x0 + rr * sin(cor)
                            val y = y0 + rr * cos(cor)
                            table[ic][ir][0] = x - 1
                            table[ic][ir][1] = y - 1
                        }
                        newCor > 90 && newCor <= 180 -> {
                            val cor = Math.PI * (newCor - 90) / 180
                            val rr = ir * 2 + 1
                            val x = x0 + rr * cos(cor)
                            val y = y0 - rr * sin(cor)
                            table[ic][ir][0] = x - 1
                            table[ic][ir][1] = y - 1
                        }
                        newCor > 180 && newCor <= 270 -> {
                            val cor = Math.PI * (newCor - 180) / 180
                            val rr = ir * 2 + 1
                            val x = x0 - rr * sin(cor)
                            val y = y0 - rr * cos(cor)
                            table[ic][ir][0] = x - 1
                            table[ic][ir][1] = y - 1
                        }
                        else -> {
                            val cor = Math.PI * (newCor - 270) / 180
                            val rr = ir * 2 + 1
                            val x = x0 - rr * cos(cor)
                            val y = y0 + rr * sin(cor)
                            table[ic][ir][0] = x - 1
                            table[ic][ir][1] = y - 1
                        }
                    }
                }
            }
            return table
        }
    }

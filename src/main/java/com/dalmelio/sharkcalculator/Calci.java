/*
 * Works out products, quotients and sums of whole-number expressions with BigInteger, given an
 * expression already split into number and operator tokens. multiplication and division fold one
 * operator at a time, pass the tokens through remover, re-split them and return the rewritten
 * expression. add sums integer tokens into a total that the constructor seeds and that is kept
 * between calls.
 */
package com.dalmelio.sharkcalculator;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Calci {
    BigInteger integerTotal;
    BigDecimal decimal;


 /**
  * The float is widened to double and truncated toward zero, so 7.9 seeds the total as 7.
  */
 public Calci(float totalcount){
    decimal=BigDecimal.valueOf(totalcount);
     integerTotal=decimal.toBigInteger();
 }


    public String add(String[] arrayOfStringS){

        // An empty first token is skipped; every other token must be an integer such as "-3", else
        // BigInteger throws NumberFormatException.
        int start=0;
        if(arrayOfStringS[0].length()!=0){

        }
        else{
            start++;
        }
        for(int c=start;c<arrayOfStringS.length;c++){
        BigInteger number=new BigInteger(arrayOfStringS[c]);
            // The field itself is updated, so later calls keep adding onto earlier sums.
            integerTotal=integerTotal.add(number);
        }
        //to string show the truncated output
        return ""+ integerTotal;
    }


    public String multiplication(String[] arrayOfStringS){

        /*
        here after multi we removed all the evidence that multi happened
        leaving only -5 not + - * -5  and +-*-5 but maintained +-10 and -+-*-5
         */
        String joined="" ;
        for(int i=0;i<arrayOfStringS.length;++i){
            if(arrayOfStringS[i].contains("*")){
               // A lone minus after * is joined to the next number and cancelled against the sign
               // before the left operand: 2-3*-4 (tokens 2,-,3,*,-,4) becomes 2+3*4, then 2+12.
               if((arrayOfStringS[i+1].contains("-"))&&i>=2&&(arrayOfStringS[i-2].contains("-"))) {
                   arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                   arrayOfStringS[i + 2] = "@";
                   arrayOfStringS[i - 2] = "+";
                   arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
               }
                // Likewise 2+3*-4 becomes 2-3*4.
                if((arrayOfStringS[i+1].contains("-"))&&i>=2&&(arrayOfStringS[i-2].contains("+"))) {
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                    arrayOfStringS[i + 2] = "@";
                    arrayOfStringS[i - 2] = "-";
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
                }
                // With no sign before the left operand, 3*-5 keeps the minus and multiplies 3 by
                // -5.
                if((arrayOfStringS[i+1].contains("-"))&&i<2){
                    arrayOfStringS[i+1]=arrayOfStringS[i+1]+arrayOfStringS[i+2];
                    arrayOfStringS[i+2]="@";
                }



             BigInteger left = new BigInteger(arrayOfStringS[i-1]);
                BigInteger right = new BigInteger(arrayOfStringS[i+1]);
                arrayOfStringS[i]=""+(left.multiply(right));
                // Operands are marked "@" so remover drops them along with any token blanked
                // above.
                arrayOfStringS[i-1] = "@";
                arrayOfStringS[i+1] = "@";

                joined=remover(arrayOfStringS);
                // Re-splitting around each + - * / keeps operators as separate tokens; setting i
                // to 0 rescans from index 1 so indices match the shortened array.
                arrayOfStringS = joined.split("(?<=[-+*/])|(?=[-+*/])");
                i=0;
            }
        }
        // Empty string when the input held no * token.
        return  joined;
    }


    /*
  this another function for div which is similar to multiplication function

    */
    public String division(String[] arrayOfStringS){
        String joined="";
        for(int i=0;i<arrayOfStringS.length;++i) {
            if (arrayOfStringS[i].contains("/")) {
                if((arrayOfStringS[i+1].contains("-"))&&i>=2&&(arrayOfStringS[i-2].contains("-"))) {
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                    arrayOfStringS[i + 2] = "@";
                    arrayOfStringS[i - 2] = "+";
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
                }
                if((arrayOfStringS[i+1].contains("-"))&&i>=2&&(arrayOfStringS[i-2].contains("+"))) {
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                    arrayOfStringS[i + 2] = "@";
                    arrayOfStringS[i - 2] = "-";
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
                }
                if((arrayOfStringS[i+1].contains("-"))&&i<2){
                    arrayOfStringS[i+1]=arrayOfStringS[i+1]+arrayOfStringS[i+2];
                    arrayOfStringS[i+2]="@";
                }
                BigInteger left = new BigInteger(arrayOfStringS[i - 1]);
                BigInteger right = new BigInteger(arrayOfStringS[i + 1]);
                // divide truncates toward zero: 7/2 gives 3 and -7/2 gives -3; a zero divisor
                // throws ArithmeticException.
                arrayOfStringS[i] = "" + (left.divide(right));
                arrayOfStringS[i - 1] = "@";
                arrayOfStringS[i + 1] = "@";
                joined = remover(arrayOfStringS);
                arrayOfStringS = joined.split("(?<=[-+*/])|(?=[-+*/])");
                i=0;
            }
        }
        return  joined;
    }


    public String remover(String[]arr){
        String joined="";
        for(int k=0;k<arr.length;++k){
            if(!(arr[k].contains("@"))){
                joined=joined+arr[k];
            }
        }
       return joined;
    }

}

/*
 * Does the same token-folding evaluation as the BigInteger version but in float arithmetic, so
 * operands may have fractions. Results are written back through Float.toString, which can give
 * forms such as 1.0E-4, so the re-split regex here keeps a sign that follows E inside its number.
 */
package com.dalmelio.sharkcalculator;

public class Calci2 {
    double runningTotal=0.0;


 public Calci2(float totalcount){
    runningTotal=totalcount;
 }


    public String add(String[] arrayOfStringS){

        int start=0;
        if(arrayOfStringS[0].length()!=0){

        }
        else{
            start++;
        }
        for(int c=start;c<arrayOfStringS.length;c++){
            // Each token passes through float precision before joining the double total, so "0.1"
            // adds about 0.10000000149.
            runningTotal+=Float.parseFloat(arrayOfStringS[c]);

        }
        return ""+runningTotal;
    }


    public String multiplication(String[] arrayOfStringS){

        /*
        here after multi we removed all the evidence that multi happened
        leaving only -5 not + - * -5  and +-*-5 but maintained +-10 and -+-*-5
         */
        String joined="" ;
        for(int i=0;i<arrayOfStringS.length;++i){
            if(arrayOfStringS[i].contains("*")){
               // equals, unlike contains, keeps an operand such as "1.0E-4" from being taken for a
               // lone minus sign.
               if((arrayOfStringS[i+1].equals("-"))&&i>=2&&(arrayOfStringS[i-2].contains("-"))) {
                   arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                   arrayOfStringS[i + 2] = "@";
                   arrayOfStringS[i - 2] = "+";
                   arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
               }
                if((arrayOfStringS[i+1].equals("-"))&&i>=2&&(arrayOfStringS[i-2].contains("+"))) {
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1] + arrayOfStringS[i + 2];
                    arrayOfStringS[i + 2] = "@";
                    arrayOfStringS[i - 2] = "-";
                    arrayOfStringS[i + 1] = arrayOfStringS[i + 1].substring(1, arrayOfStringS[i + 1].length());
                }
                if((arrayOfStringS[i+1].equals("-"))&&i<2){
                    arrayOfStringS[i+1]=arrayOfStringS[i+1]+arrayOfStringS[i+2];
                    arrayOfStringS[i+2]="@";
                }



                // Both operands are parsed and multiplied as float, so 2.5*-4 stores "-10.0" in
                // place of the operator.
                arrayOfStringS[i]=""+(Float.parseFloat(arrayOfStringS[i-1])*Float.parseFloat(arrayOfStringS[i+1]));
                arrayOfStringS[i-1] = "@";
                arrayOfStringS[i+1] = "@";

                joined=remover(arrayOfStringS);
                // Splits before and after every operator except a sign right after E: "2.0E-4+1"
                // gives 2.0E-4, +, 1 instead of breaking the exponent apart.
                arrayOfStringS = joined.split("(?<=[-+*/])(?<!E[-+])|(?<!E)(?=[-+*/])");
                i=0;
            }
        }
        // Empty string when no * token occurred.
        return  joined;
    }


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

                // Float division does not throw on zero: 1/0 stores "Infinity" and 0/0 "NaN",
                // which Float.parseFloat reads back later.
                arrayOfStringS[i]=""+(Float.parseFloat(arrayOfStringS[i-1])/Float.parseFloat(arrayOfStringS[i+1]));
                arrayOfStringS[i-1] = "@";
                arrayOfStringS[i+1] = "@";
                joined = remover(arrayOfStringS);
                arrayOfStringS = joined.split("(?<=[-+*/])(?<!E[-+])|(?<!E)(?=[-+*/])");
                i=0;
            }
        }
        return  joined;
    }


    /**
     * Concatenates, in order, every token lacking "@", e.g. 2,+,@,10.0,@ gives "2+10.0".
     */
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
